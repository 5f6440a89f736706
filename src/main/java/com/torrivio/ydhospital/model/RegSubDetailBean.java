/*
 * Serializable appointment detail combining identifiers, department and doctor, clinic date, time
 * and place, fee, status and appraisal fields. Every field is a String except the isPay and
 * isTransfer booleans, which default to false.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class RegSubDetailBean implements Serializable {
                /**
                 * The appraisal fields have no default, so they stay null when never set.
                 */
                public String appraise_question_id;
                public String appraise_status;
                public String subscription_id;
                public String patient_id;
                public String department_address; //科室地址
                public String clinic_time; //就诊时间
                public String hospital_id;
                public String department_name;//科室名
                public String update_date;
                public String status; //     1*已预约*1*未就诊2就诊**3已结算*4*已取消
                public String clinic_date;//就诊时间
                public String department_id;

                /**
                 * The fee is kept as a String, so any arithmetic needs parsing first.
                 */
                public String sub_diagnostic_fee;
                public String real_name;
                public String clinic_type; //普通门诊、特需门诊
                public String department_logo;
                public String clinic_address;
                public String number_addr ;//取号地址
                public String schedule_id;
                public String id;
                public String clinic_week;
                public String doctor_name;
                public String hospital_name;
                public String clinic_time_quantum;//上午 下午
                public String create_date; //创建时间
                public String type;//类型：预约会话ID 预约门诊ID
                public String visit_time;//实际就诊时间
                public String photo;
                /**
                 * Defaults to false, as does isTransfer; no code in this class sets either one.
                 */
                public boolean isPay;
                public boolean isTransfer;
}
