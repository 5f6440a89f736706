/*
 * Serializable schedule entry for one doctor, with identity, department, specialty and
 * registration date; its schedule lists are carried as raw Strings rather than parsed collections.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.HashMap;

public class DoctorScheduleBean implements Serializable{

    public String reg_date;
    public String doctorSchType;

    public String scheduleSourceList;//排班List
    public String clinic_time;
    public String doctor_specialty;
    public String photo;
    public String have_no;

    public String doctor_code;
    public String doctor_name;
    public String doctor_id;
    public String hasScheduleFlag;
    public String department_code;
    public String cli_job_title;
    public String specialScheduleList;

    /**
     * Maps a String key to a String value and stays null until assigned, since it has no
     * initializer.
     */
    public HashMap<String,String> dayHasNumMap;

    public String department_id;

    public String doctor_summary;
    public String department_address;
    public String department_name;
    public String sub_no; //子工号

}
