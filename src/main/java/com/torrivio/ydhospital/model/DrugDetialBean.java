/*
 * Flat record of descriptive text about an article, a drug and a condition, such as usage, taboo,
 * symptoms, treatment and prevention, all public Strings.
 */
package com.torrivio.ydhospital.model;

public class DrugDetialBean {

    /**
     * No field has a default, so any value that is never set stays null.
     */
    public String article_desc;
    public String article_name;
    public String attention_list;
    public String bad_reaction;
    public String cause_description;
    public String check;
    public String complications;
    public String component;
    public String department_name;
    public String diagnosis_identify;
    public String drug_name;
    public String indicatio;
    public String item_desc;
    public String overview;
    public String prevention;
    public String reference;
    public String significance;
    public String spec;
    public String symptoms_described;
    public String taboo;
    public String treatment;
    public String usage;

}
