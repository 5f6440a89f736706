/*
 * Serializable registration record gathering clinic date and time, patient identity and contact,
 * hospital, department, doctor, schedule and resource ids, fee and status, all as public Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public String clinic_date;
    public String clinic_time;//上下午时间戳 -1 上午  -2 下午
    public String his_id;//医院号
    public String patient_id;


    /**
     * Week and time quantum are kept apart from clinic_date and clinic_time, and nothing in this
     * class keeps them consistent.
     */
    public String clinic_week;
    public String clinic_time_quantum;

    public String patient_card;
    public String id_card;
    public String pay_type;
    public String patient_birthday;
    public String patient_phone;
    public String data_from;
    public String patient_gender;

    /**
     * Two hospital ids, p_hospital_id and hospital_id, are stored as separate fields.
     */
    public String p_hospital_id;
    public String hospital_id;
    public String customer_id;
    public String department_id;
    public String department_name;
    public String department_code;
    public String department_address;
    public String register_id;
    public String doctor_id;
    public String doctor_code;
    public String doctor_name;
    public String reg_status;
    public String sub_diagnostic_fee;//诊断费
    public String schedule_id;
    public String clinic_type;
    public String create_date;
    public String update_date;
    public String real_name;
    public String subscription_id; //手动构建
    public String resource_id;
}
