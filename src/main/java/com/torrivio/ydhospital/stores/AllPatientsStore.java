package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.model.PatientListBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AllPatientsStore extends Store {
    int mPage = -1;
    List<PatientBean> mList;
    List<PatientBean> mSearchList;//查询组内病患
    PatientGroupBean mGroupInfo;

    public AllPatientsStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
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
            case "query_patient_list_fa":
                emitStoreChange("query_patient_list_fa", action.getData().get("error_msg"));
                break;
            case "query_patient_list_have_more":
                PatientListBean tmplist = (PatientListBean) action.getData().get("success_data");
                preSavePatientListData(tmplist);
                emitStoreChange("query_patient_list_have_more"); // have more data to load below
                break;
            case "query_patient_list_sc":
                PatientListBean tmplist2 = (PatientListBean) action.getData().get("success_data");
                savePatientListData(tmplist2);
                emitStoreChange("query_patient_list_sc");
                break;
            case "save_intent":
                PatientGroupBean tempGroup = (PatientGroupBean) action.getData().get("group_info");
                saveGroupInfo(tempGroup);
                break;
            case "delete_patient_suc":
                PatientBean bean = (PatientBean) action.getData().get("delete_data");
                deletePatient(bean);
                emitStoreChange("delete_patient_suc");
                break;
            case "search_patient":
                String patientName = (String) action.getData().get("patient_name");
                searchPatient(patientName);
                emitStoreChange("search_patient");
                break;

            default:
                break;
        }
    }

    public int resetAndGetPage() {
        mPage = 1;
        return mPage;
    }

    public int incrementAndGetPage() {
        mPage++;
        return mPage;
    }

    /**
     * 按姓名过滤组内病人，并标记高亮
     *
     * @param name
     */
    private void searchPatient(String name) {
        System.out.println("searchPatientInAll:" + name);
        if (mSearchList == null) {
            mSearchList = new ArrayList<>();
        }
        mSearchList.clear();
        if (mList == null) return;
        for (int i = 0, size = mList.size(); i < size; i++) {
            PatientBean tmpbean = mList.get(i);
            if (tmpbean.real_name.contains(name)) {
                tmpbean.generateHighLightString(tmpbean.real_name, name);
                tmpbean.setShowHighlight(true);
                mSearchList.add(tmpbean);
            }
        }
    }

    public List<PatientBean> getSearchPatientList() {
        return mSearchList;
    }

    /**
     * 清除病患高亮的标志
     */
    public List<PatientBean> cleanAndGetPatientList() {
        if (mList != null) {
            int listSize = mList.size();
            for (int i = 0; i < listSize; i++) {
                PatientBean tmpbean = mList.get(i);
                tmpbean.setShowHighlight(false);
            }
        }
        return mList;
    }

    /**
     * 返回组内病患人数
     */
    public int getPatientListSize() {
        if (mList == null) return 0;
        return mList.size();
    }

    private void saveGroupInfo(PatientGroupBean bean) {
        mGroupInfo = bean;
    }

    public String getGroupId() {
        return mGroupInfo.group_id;
    }

    public PatientGroupBean getGroupInfo() {
        return mGroupInfo;
    }

    private void deletePatient(PatientBean deletedata) {
        mList.remove(deletedata);
        if (mSearchList != null) { //组内查询非空时，同步删除病人信息
            mSearchList.remove(deletedata);
        }
    }

    private void preSavePatientListData(@NonNull PatientListBean bean) {
        mGroupInfo.group_name = bean.group_name;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mPage == 1) mList.clear();
        for (int i = 0, size = bean.patientsList.size(); i < size; i++) {
            PatientBean tmpPatient = bean.patientsList.get(i);

            tmpPatient.groupId = getGroupId();
            mList.add(tmpPatient);
        }
    }

    private void savePatientListData(PatientListBean bean) {
        if (bean == null) {
            return;
        }
        mGroupInfo.group_name = bean.group_name;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mPage == 1) mList.clear();

        if (bean.patientsList == null || bean.patientsList.size() == 0) return;
        for (int i = 0, size = bean.patientsList.size(); i < size; i++) {
            PatientBean tmpPatient = bean.patientsList.get(i);
            tmpPatient.groupId = getGroupId();
            mList.add(tmpPatient);
        }
    }
}
