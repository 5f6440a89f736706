/*
 * Serializable department schedule with description, address, code, name, logo and id, plus two
 * DoctorScheduleBean lists, one for regular doctors and one for special doctors.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class DoctorScheduleListBean implements Serializable {

    public String department_feature;
    public String department_summary;
    public String department_address;
    public String department_code;

    public String department_name;
    public String department_logo;
    public String department_id;

    /**
     * This is a boolean here, whereas DoctorScheduleBean keeps hasScheduleFlag as a String.
     */
    public boolean hasScheduleFlag;
    public List<DoctorScheduleBean> doctorList;
    public List<DoctorScheduleBean> specialDoctorList;




}
