/*
 * Serializable schedule slot with date, week, time, money and a distribution number, all Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class ScheduleBean implements Serializable{
    public String clinic_date;
    public String clinic_week;
    public String clinic_time;
    public String money;
    public String clinic_distribution_no;//序号
}
