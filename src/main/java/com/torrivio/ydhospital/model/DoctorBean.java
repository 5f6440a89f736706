/*
 * Serializable doctor record used as a list row. Identity and contact fields sit behind getters
 * and setters, while public selection flags and a view type steer how a list adapter draws it. The
 * view type defaults to the ordinal of ContactListAdapter.ViewType.CONTACT_MEMBER and can be set
 * only through the two-argument constructor, which pairs it with a display name. A
 * DoctorDetailBean can be attached with setDoctorDetail and read back with getDoctorDetail.
 */
package com.torrivio.ydhospital.model;

import com.torrivio.ydhospital.view.adapters.ContactListAdapter;

import java.io.Serializable;
import java.util.List;

public class DoctorBean implements Serializable {

    String doctor_id;
    public String real_name;
    String doctor_name;
    String photo;
    String phone;
    String department_name;
    String logon_name;
    String h_token;
    String d_version;
    /**
     * Raw List type, so elements are untyped and callers must cast what they read.
     */
    List incList;

    DoctorDetailBean bean;


    public boolean isSelected = false;//是否被选中
    /**
     * Public flag read and written directly; no method in this class touches it.
     */
    public boolean showDelete = false;
    public boolean canDeSelect = true;//是否能被剔除

    /**
     * Stored as an int ordinal of the adapter's enum, so reordering the ViewType constants changes
     * what existing values mean.
     */
    int viewType = ContactListAdapter.ViewType.CONTACT_MEMBER.ordinal();
    /**
     * Defaults to false and is reached only through isBottom and setBottom.
     */
    boolean isBottom = false;

    public DoctorBean() {
    }

    /**
     * Only doctor_name and viewType are set; every other field keeps its default, so ids and
     * contact fields stay null.
     */
    public DoctorBean(String doctor_name, int viewType) {
        this.doctor_name = doctor_name;
        this.viewType = viewType;
    }

    public DoctorDetailBean getDoctorDetail() {
        return bean;
    }

    public void setDoctorDetail(DoctorDetailBean bean) {
        this.bean = bean;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    /**
     * There is no setter, so the value is fixed once the constructor has run.
     */
    public int getViewType() {
        return viewType;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getLogon_name() {
        return logon_name;
    }

    public String getH_token() {
        return h_token;
    }

    public String getD_version() {
        return d_version;
    }

    public List getIncList() {
        return incList;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setLogon_name(String logon_name) {
        this.logon_name = logon_name;
    }

    public void setH_token(String h_token) {
        this.h_token = h_token;
    }

    public void setD_version(String d_version) {
        this.d_version = d_version;
    }

    public void setIncList(List incList) {
        this.incList = incList;
    }
}
