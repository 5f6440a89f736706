/*
 * Wraps a list of PatientGroupBean entries.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class MyPatientGroupListBean {
    public List<PatientGroupBean> list;
}
