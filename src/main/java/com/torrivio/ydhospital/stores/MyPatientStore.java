/*
 * Keeps the doctor's patient groups and patient list, fed by dispatcher actions. query_group_sc
 * rebuilds the group state from scratch, splitting the group whose id is "-1" into mAllPatientBean
 * and keeping the rest, in order, in mList; delete_group then removes one entry from mList by
 * group id. The patient list action replaces mPatientBean wholesale. Each case updates state first
 * and emits afterwards, so listeners read fresh values through the getters.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MyPatientBean;
import com.torrivio.ydhospital.model.MyPatientGroupListBean;
import com.torrivio.ydhospital.model.PatientGroupBean;

import java.util.ArrayList;
import java.util.List;

public class MyPatientStore extends Store {

    public MyPatientStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start", null);
                break;
            case "request_end":
                emitStoreChange("request_end", null);
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "query_group_sc":
                saveGroupData((MyPatientGroupListBean) action.getData().get("success_data"));
                emitStoreChange("query_group_sc");
                break;
            case "delete_group":
                deleteGroup((PatientGroupBean) action.getData().get("delete_data"));
                emitStoreChange("delete_group");
                break;
            case "patientlist":
                mPatientBean = (List<MyPatientBean>) action.getData().get("success_data");
                emitStoreChange("patientlist");
                break;
        }
    }

    PatientGroupBean mAllPatientBean;
    List<PatientGroupBean> mList;
    List<MyPatientBean> mPatientBean;

    public List<MyPatientBean> getPatientBean() {
        return mPatientBean;
    }

    private void saveGroupData(MyPatientGroupListBean listBean) {
        // Both fields are cleared first, so a null or empty result leaves getGroupList and
        // getAllPatientsBean returning null rather than data from an earlier query.
        mAllPatientBean = null;
        mList = null;
        if (listBean == null || listBean.list == null || listBean.list.size() == 0)
            return;

        mList = new ArrayList<PatientGroupBean>();
        int size = listBean.list.size();
        for (int i = 0; i < size; i++) {
            PatientGroupBean bean = listBean.list.get(i);
            // Example: groups with ids "-1", "3", "7" give mAllPatientBean the "-1" group and
            // mList ["3", "7"]; if several carry "-1", the last one wins.
            if ("-1".equals(bean.group_id)) {
                mAllPatientBean = bean;
            } else {
                mList.add(bean);
            }
        }
    }

    private void deleteGroup(PatientGroupBean deleteData) {
        // The group screen (AddGroupPreview) sends its own "delete_group" with no delete_data
        // while this screen is still below it; that one is not for this list.
        if (deleteData == null) return;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (deleteData.group_id.equals(mList.get(i).group_id)) {
                // Only the first match is removed; breaking here also stops the loop from using
                // the old size after the list has shrunk.
                mList.remove(i);
                break;
            }
        }
    }

    public List<PatientGroupBean> getGroupList() {
        return mList;
    }

    public PatientGroupBean getAllPatientsBean() {
        return mAllPatientBean;
    }
}
