package com.torrivio.ydhospital.model;

import java.io.Serializable;

/**
 * Appointment record that can be passed as Serializable. Codes such as status, source_no,
 * patient_gender and registration_type are held as strings, so compare them with text values like
 * "1", not with numbers.
 */
public class SubscriptionBean implements Serializable{

    /**
     * isPay and isTransfer default to false when nothing sets them, and neither has a matching
     * string field.
     */
    public boolean isPay;

    public boolean isTransfer;
    public String hospital_id;//医院ID
    public String hospital_name;//医院名称
    public String hospital_addr;//医院地址
    public String registration_address;//驻点地址
    public String data_from;//数据来源
    public String patient_id;//就诊人ID
    public String subscription_id;//预约记录表主键
    public String department_id;//科室ID
    public String department_code;//科室编码
    public String department_name;//科室名称
    public String department_address;//科室地址
    public String doctor_id;//医生ID
    public String doctor_code;//医生编码
    public String doctor_name;//医生名称
    public String schedule_id;//排班ID
    public String source_no;//0上午1下午
    public String source_order;//源顺序
    public String visit_time;//就诊时间
    public String real_name;//联系人姓名
    public String patient_gender;//0未指定 1男 2 女
    public String sub_diagnostic_fee;//诊查费（门诊号预约时由医院返回且存入，用于后续操作，如取消）
    public String cli_job_title;//职称
    public String sub_time_quantum;//预约时间段 上午 下午 全天
    public String clinic_date_str;
    public String clinic_week;
    public String cancel_time;//取消时间
    public String clinic_date;//就诊日期
    public String tel;//联系电话
    public String id_card;//身份证
    public String patient_phone;//就诊人电话
    public String patient_birthday;
    public String p_hospital_id;//病人的医院id
    public String status;//1 已预约，2 取消预约或已取号，3 报到（已病情采集），4 已退款（弃用），5 已取报告
    public String registration_date;
    public String registration_time;//排班的就诊时间
    public String update_date;//更新时间
    public String create_date;//预约创建时间

    public String patient_card;//就诊人就诊卡

    public String customer_id;//客户ID（患者/用户组）
    public String login_name;//登录名
    public String his_id;//HIS ID

    public String registration_type;//挂号 1 普通门诊 2，3，4专家门诊 5，6，7急诊可退可转 8医技预约 9诊间支付 10检验

}
