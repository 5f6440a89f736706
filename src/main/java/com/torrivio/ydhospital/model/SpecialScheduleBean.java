/*
 * Doctor entry with name, title, department, summary, photo and specialty, plus a list of
 * ScheduleBean slots; ScheduleListBean holds these in its doctorList.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class SpecialScheduleBean {

    //包含特需预约
    public List<ScheduleBean> specialScheduleList;
    public String doctor_name;
    public String cli_job_title;
    public String department_code;
    /**
     * This is a boolean here, matching DoctorScheduleListBean rather than the String used in
     * DoctorScheduleBean.
     */
    public boolean hasScheduleFlag;

    public String department_id;
    public String doctor_id;
    public String department_address;
    public String doctor_summary;
    public String department_name;
    public String photo;
    public String doctor_specialty;


}
