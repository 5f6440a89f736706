/*
 * Serializable department schedule with description, address, code, name, logo and id, holding a
 * doctorList of SpecialScheduleBean entries.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleListBean implements Serializable{
    public String department_feature;
    public String department_summary;
    public String department_address;
    public String department_code;
    public String department_name;
    public String department_logo;
    public String department_id;
    public List<SpecialScheduleBean> doctorList;
}
