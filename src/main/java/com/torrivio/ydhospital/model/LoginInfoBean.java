/*
 * Login account record with credentials, contact details, role, dates and group, and a nested
 * UserInfoBean for user data.
 */
package com.torrivio.ydhospital.model;

public class LoginInfoBean {
    public String id;
    public String password;
    public String name;
    public String hospital_id;//系统/环信id
    public String address;
    public String email;
    public String roleid;
    public String lastlogindate;
    public String createdate;
    public String groupId;
    public String p_hospital_id;
    public String contactphone;
    public UserInfoBean userInfo;
}
