/*
 * Serializable holder pairing a version string with a list of DoctorBean entries.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class AllDoctorBean implements Serializable{
    public String d_version;
    public List<DoctorBean> docList;
}
