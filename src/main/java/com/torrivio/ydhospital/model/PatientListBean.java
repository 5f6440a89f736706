/*
 * A named patient group holding its PatientBean entries and a group_type String.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class PatientListBean {
    public String group_type;//0:未分组，1正常分组
    public String group_name;
    public List<PatientBean> patientsList;
}
