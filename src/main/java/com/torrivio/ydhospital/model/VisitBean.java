/*
 * Serializable record of one bookable visit slot, with availability, date, doctor, department,
 * half-day flag and times all held as strings as received.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class VisitBean implements Serializable{
    public String hava_no;//：是否有号
    public String clinic_date;//： 就诊日期
    public String doctor_name;//： 医生姓名
    public String department_name;//： 科室名称
    public String source_order;
    public String source_no;//： 0上午 或1下午
    public String visit_time;//：挂号时间
    public String doctor_code;
    public String department_code;
    public String clinic_time;
    public String source_type;
}
