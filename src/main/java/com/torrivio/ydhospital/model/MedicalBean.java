package com.torrivio.ydhospital.model;

/**
 * Marker values are strings as received; no range or format is enforced here.
 */
public class MedicalBean {
    public String result_desc;
    public String hbsAg; //hbs抗原
    public String bmi;
    public String hbsAb;//hbs 抗体
    public String hbeAg;//hbe抗原
    public String hbeAb; //hbe抗体
    public String hbcAb; //hbc抗体
    public String result; //结果
}
