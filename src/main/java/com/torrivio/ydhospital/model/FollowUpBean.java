/*
 * Serializable follow-up event in which every field starts as an empty string, so an unset field
 * reads as empty rather than null.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class FollowUpBean implements Serializable {
    public String event_name = "";
    public String event_date = "";
    public String week = "";
    public String remind = "";
    public String edu = "";
    public String inquiry = "";
}
