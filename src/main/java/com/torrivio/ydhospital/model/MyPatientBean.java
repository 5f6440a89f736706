/*
 * Serializable patient summary with name, photo, phone, sex and nickname as Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class MyPatientBean implements Serializable{
    public String user_name;//已脱敏姓名
    public String photo;
    public String phone;
    public String sex;
    public String user_nick;
}
