/*
 * Serializable patient record with number, department and ward, bed, name, sex, age, birthday,
 * flag and icdname, all Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class ElectronicBean implements Serializable {
    public String patientno;
    public String deptcode;
    public String bedno;
    public String name;
    public String sex;
    public String age;
    public String birthday;
    public String flag;
    public String icdname;
    public String wardname;
    public String deptname;
}
