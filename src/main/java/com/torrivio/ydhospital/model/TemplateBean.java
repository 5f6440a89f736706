/*
 * Serializable template record: a name, its follow-up entries and a used flag, kept in public
 * fields that the getter and setter pairs read and write directly.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class TemplateBean implements Serializable{
    public  String template_name="";
    /**
     * Null until a list is set, so readers must check before iterating.
     */
    public List<FollowUpBean> followups=null;

    public  boolean has_used=false;
    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public List<FollowUpBean> getFollowups() {
        return followups;
    }

    public void setFollowups(List<FollowUpBean> followups) {
        this.followups = followups;
    }

    public boolean isHas_used() {
        return has_used;
    }

    public void setHas_used(boolean has_used) {
        this.has_used = has_used;
    }
}
