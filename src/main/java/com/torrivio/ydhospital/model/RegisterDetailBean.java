/*
 * Serializable registration detail with patient, hospital, department, doctor, clinic date, time,
 * place, fee, status and subscription id, all Strings. It mirrors RegSubDetailBean without the
 * appraisal, number_addr, isPay and isTransfer fields.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class RegisterDetailBean implements Serializable{
                public String patient_id;
                public String department_address;
                public String clinic_time;
                public String hospital_id;
                public String department_name;
                public String update_date;
                public String status;		//1*已预约*1*未就诊2就诊**3已结算*4*已取消
                public String clinic_date;
                public String department_id;
                public String real_name;
                /**
                 * The fee is a String, so it must be parsed before any arithmetic.
                 */
                public String sub_diagnostic_fee;
                public String clinic_type;
                public String department_logo;
                public String clinic_address;
    public String schedule_id;
    public String id;
    public String clinic_week;
    public String doctor_name;
    public String hospital_name;
    public String clinic_time_quantum;
    public String create_date;
    public String type;//付费类型，预约会话的时候使用
    public String visit_time;
    public String photo;
    public String subscription_id;
}
