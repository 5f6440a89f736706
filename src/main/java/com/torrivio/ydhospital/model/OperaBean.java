/*
 * Serializable operation record with opeName, patient number, bed, diagnose and predtime, plus
 * several short-coded fields, all Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class OperaBean implements Serializable {
    public String opeName;
    public String patientNo;
    /**
     * Short-coded fields such as yz and fmys are plain Strings with no conversion.
     */
    public String yz;
    public String console;
    public String fmys;
    public String xhhs;
    public String name;
    public String mzfs;
    public String diagnose;
    public String ez;
    public String zdys;
    public String xshs;
    public String sz;
    public String predtime;
    public String mzys;
    public String bedNo;
    
}
