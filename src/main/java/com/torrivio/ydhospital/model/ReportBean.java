/*
 * Serializable report summary with patient name, gender, age and card, plus report id, type, date,
 * scope, status, price and quantity.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class ReportBean implements Serializable{
    public String gender;
    public String real_name;
    public String age;
    public String patient_card;
    public String report_scope;
    public String report_id;
    public String price; // 不用存
    public String quantity;
    public String report_type;
    public String report_date;
    public String status;
    public String report_name;
    /**
     * Both detail fields are Strings, and InspectReportDetail starts with a capital letter, unlike
     * the fields around it.
     */
    public String checkReportDetail;
    public String InspectReportDetail;
}
