/*
 * Persists a list of DoctorBean objects as one Gson JSON string under the key doctor_list in the
 * private SharedPreferences file DoctorBeanSave, and reads it back. Each lookup parses the whole
 * stored list again, then scans it for the first entry whose logon name matches.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrivio.ydhospital.model.DoctorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：专家咨询医生列表数据本地保存
 */
public class DoctorSave {

    private SharedPreferences preferences;
    /**
     * One editor is created in the constructor and reused by every save.
     */
    private SharedPreferences.Editor editor;

    public DoctorSave(Context context) {
        preferences = context.getSharedPreferences("DoctorBeanSave", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 医生列表json保存
     */
    public void setDataList(List<DoctorBean> list) {
        // A null or empty list leaves the stored data untouched, so passing an empty list cannot
        // clear it.
        if (null == list || list.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(list);
        // clear() wipes every key in this preferences file, not only doctor_list, before the new
        // JSON is written; commit() writes synchronously.
        editor.clear();
        editor.putString("doctor_list", strJson);
        editor.commit();
    }

    /**
     * 医生列表json读取
     */
    public List<DoctorBean> getDataList() {
        List<DoctorBean> datalist = new ArrayList<>();
        // Absent data yields a new empty list rather than null.
        String strJson = preferences.getString("doctor_list", null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<DoctorBean>>() {
        }.getType());
        return datalist;
    }

    /**
     * 校验账号是否存在
     */
    public boolean isExisted(String logonName) {
        List<DoctorBean> datalist = new ArrayList<>();
        String strJson = preferences.getString("doctor_list", null);
        // logonName must be non-null, since equals is called on it; the method returns false when
        // nothing has been saved.
        if (null == strJson) {
            return false;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<DoctorBean>>() {
        }.getType());
        for (int i = 0; i < datalist.size(); i++) {

            if (logonName.equals(datalist.get(i).getLogon_name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找其中一条数据
     */
    public DoctorBean getDoctorBean(String logonName) {
        List<DoctorBean> datalist = new ArrayList<>();
        String strJson = preferences.getString("doctor_list", null);
        if (null == strJson) {
            return null;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<DoctorBean>>() {
        }.getType());
        for (int i = 0; i < datalist.size(); i++) {

            // Returns the first match in saved order, or null when nothing is stored or no logon
            // name matches.
            if (logonName.equals(datalist.get(i).getLogon_name())) {
                return datalist.get(i);
            }
        }


        return null;
    }


}
