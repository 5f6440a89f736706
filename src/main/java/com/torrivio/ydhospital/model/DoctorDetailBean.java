/*
 * Serializable doctor profile with identity, gender, titles, specialty, photo, department and
 * phone as public String fields; unlike DoctorBean it has no accessors or list-display flags.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class DoctorDetailBean implements Serializable {
    public String doctor_id;
    public String doctor_name;
    public String gender;
    public String short_num;//医生短号
    public String job_postion;
    public String doctor_code;
    public String technical_title;//职称
    public String doctor_specialty; //擅长
    public String photo;
    public String department_name;
    public String phone;
    public String work_job;
}
