/*
 * Builds dispatcher actions for finding, adding, updating and deleting a doctor's patients. Most
 * methods follow one sequence: dispatch request_start, hand an ApiWrapper call with a MyCallBack
 * to addSubscription, then dispatch a success action, common_fail or request_end from the callback
 * hooks. Input checks run before request_start, so a rejected call produces common_fail without
 * the request pair. The add path reads the current doctor's id from the MyApplication singleton,
 * and it joins id arrays into comma-separated strings before sending them.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientListBean;

import org.json.JSONObject;

public class SearchPatientActionsCreator extends BaseRxAction{

    /**
     * SelectGroupActionsCreator.getPatientInfo dispatches this same literal, so both creators feed
     * one patient_info listener.
     */
    public static final String ACTION_GET_SEARCH_PATIENT="get_patient";
    public static final String ACTION_SEARCH_PATIENT_SUCCESS ="search_success";
    /**
     * SelectGroupActionsCreator.addPatientInAll dispatches this literal as well, so one
     * add_success handler covers both add paths.
     */
    public static final String ACTION_ADD_PATIENT_SUCCESS = "add_success";
    public static final String ACTION_QUERY_PATIENT_SUCCESS = "query_success";
    public static final String ACTION_UPDATE_PATIENT_SUCCESS = "update_success";

    public SearchPatientActionsCreator(Dispatcher dispatcher){
        super(dispatcher);
    }

    /**
     * 传入病人数据
     */
    public void getIntentData(PatientBean patientBean){
        // Makes no network call and dispatches no request events; the bean goes straight to the
        // dispatcher under patient_info.
        mDispatcher.dispatch(ACTION_GET_SEARCH_PATIENT,"patient_info",patientBean);
    }

    //搜索患者
    public void searchPatient(String keyword) {

        // A null or empty keyword stops here with a prompt message, before any request_start.
        if(TextUtils.isEmpty(keyword)){
            mDispatcher.dispatch("common_fail","error_msg","请输入患者账号");
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().searchPatient(keyword), new MyCallBack<PatientListBean>() {
            @Override
            public void onSuccess(PatientListBean patientListBean) {
                // A null bean, a null list and an empty list are all treated as not found and
                // reported through common_fail instead of the success action.
                if(patientListBean == null || patientListBean.patientsList == null || patientListBean.patientsList.size() == 0){
                    mDispatcher.dispatch("common_fail","error_msg","未查询到该患者");
                }else{
                    System.out.println("searchPatientInAll size:"+patientListBean.patientsList.size());
                    // Only the patientsList is dispatched, not the wrapping PatientListBean.
                    mDispatcher.dispatch(ACTION_SEARCH_PATIENT_SUCCESS,"success_data", patientListBean.patientsList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }

    //添加全部人群患者
    public void addPatientInAll(String patientId, String[] categoryIds1, String[] groupIds1) {

        // Both strings start empty, so a null or empty array is sent as "" rather than null.
        String categoryIds="",groupIds="";

        // Joins with commas and no separator before the first item; for example, {"3","7"} becomes
        // "3,7" and {"5"} becomes "5".
        if ((groupIds1 != null) && (groupIds1.length != 0))
            for (int i = 0; i < groupIds1.length; i++) {
                if (i != 0) {
                    groupIds += ",";
                }
                groupIds += groupIds1[i];
            }

        // Category ids are joined in the same way; a null array leaves categoryIds as "".
        if ((categoryIds1 != null) && (categoryIds1.length != 0))
            for (int i = 0; i < categoryIds1.length; i++) {
                if (i != 0) {
                    categoryIds += ",";
                }
                categoryIds += categoryIds1[i];
            }

        mDispatcher.dispatch("request_start");

        // The doctor id is read at call time, after request_start. The joined strings are sent
        // even when both are empty.
        String doctorId = MyApplication.getInstance().getDoctor().getDoctor_id();
        addSubscription(ApiWrapper.getInstance().addPatientInAll(doctorId, patientId, categoryIds, groupIds), new MyCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mDispatcher.dispatch(ACTION_ADD_PATIENT_SUCCESS,"success_data", true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }

    public void updatePatient(String s, String s1, String s2,String s3, String s4, String s5) {
        mDispatcher.dispatch("request_start");
        // All six arguments are forwarded in order without checks. The raw response object becomes
        // the success payload.
        addSubscription(ApiWrapper.getInstance().updatePatient(s,s1,s2,s3,s4,s5), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object jsonObject) {
                mDispatcher.dispatch(ACTION_UPDATE_PATIENT_SUCCESS,"success_data", jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }


    //删除病人
    public void deletePatient(String patientId) {
        mDispatcher.dispatch("request_start");
        // Success is reported under ACTION_UPDATE_PATIENT_SUCCESS, the same action updatePatient
        // uses, with the raw response as payload.
        addSubscription(ApiWrapper.getInstance().deletePatient(patientId), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object jsonObject) {
                mDispatcher.dispatch(ACTION_UPDATE_PATIENT_SUCCESS,"success_data", jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }

    //获取病人信息
    public void qryDoctorPatient(String cardNo) {
        // Unlike ReportCreator.qryDoctorPatient, this version sends the card number without
        // checking whether it is empty.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().qryDoctorPatient(cardNo), new MyCallBack<PatientBean>() {
            @Override
            public void onSuccess(PatientBean patientBean) {
                mDispatcher.dispatch(ACTION_QUERY_PATIENT_SUCCESS,"success_data", patientBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }

}
