/*
 * Clinic date paired with has_num, both stored as Strings.
 */
package com.torrivio.ydhospital.model;

public class ScheduleSourceBean {

    public String has_num;
    public String clinic_date;
}
