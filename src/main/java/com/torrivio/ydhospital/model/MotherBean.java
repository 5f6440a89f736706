/*
 * Check item with project, explanation, precautions, frequency and a start and end week, all
 * Strings.
 */
package com.torrivio.ydhospital.model;

public class MotherBean {
    public String be_careful;
    public String id;
    public String check_project;
    public String check_explain;
    public String frequency;
    public String start_week;
    public String end_week;
}
