/*
 * Serializable record of a cancelled subscription, holding identifiers, patient and doctor names,
 * clinic schedule, location, fee and status, all as public String fields.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class CancelSubscriptionBean implements Serializable{
    public String update_date;
    public String subscription_id;

    /**
     * These fields describe the appointment itself; all are Strings, so dates, times and the fee
     * arrive unparsed.
     */
    public String registration_address;
    public String real_name;
    public String registration_type;
    public String doctor_name;
    public String cli_job_title;
    public String clinic_date;
    public String hospital_name;
    public String clinic_type;
    public String department_address;
    public String clinic_week;
    public String visit_time;
    public String department_name;
    public String cancel_time;
    public String sub_diagnostic_fee;
    public String status;
}
