/*
 * Serializable report detail with patient, report and inspection header fields, plus an itemList
 * of InspectBean rows, each with result, content and reference.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class ReportDetailBean implements Serializable {

    public String report_name;
    public String gender;
    public String real_name;
    public String age;
    public String report_date;

    public String inspect_date;
    public String inspect_name;
    public String report_result;//报告结论
    public String report_message;//备注信息
    //报告单明细
    public List<InspectBean> itemList;
}
