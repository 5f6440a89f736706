/*
 * Check item like MotherBean plus expected date, menstrual and check dates, week and day;
 * if_remind is its only boolean.
 */
package com.torrivio.ydhospital.model;

public class MotherDetailBean {
    public String expected_date;
    public String menstrual;
    public String for_check_date;
    public String week;
    public String be_careful;
    public String frequency;
    public String check_explain;
    public String check_project;
    public String day;
    public String start_week;
    public String end_week;
    public boolean if_remind;
}
