/*
 * Turns report-screen requests into dispatcher events. Each request method first dispatches
 * request_start, then passes an ApiWrapper call and a MyCallBack to addSubscription. The callback
 * dispatches the result action on success, common_fail with error_msg on failure, and request_end
 * from onFinish. Success payloads always travel under the key success_data, paired with the action
 * constants declared below, so stores match on those strings.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.ReportDetailBean;
import com.torrivio.ydhospital.model.ReportListBean;

public class ReportCreator extends BaseRxAction{

    public static final String ACTION_GET_DEFAULT_PATIENT="action_get_default_patient";
    /**
     * Holds the same string as SearchPatientActionsCreator.ACTION_QUERY_PATIENT_SUCCESS, so a
     * listener for query_success receives patient results from either creator.
     */
    public static final String ACTION_QUERY_PATIENT_SUCCESS ="query_success";
    public static final String ACTION_QUERYREPORTLIST = "action_queryreportlist";
    public static final String ACTION_QUERYREPORT_DETAIL = "action_queryreport_detail";

    public ReportCreator(Dispatcher dispatcher){
        super(dispatcher);
    }

    //获取病人信息
    public void qryDoctorPatient(String cardNo) {
        // An empty or null card number is rejected before request_start is dispatched, so this
        // path emits only common_fail and never a request_start/request_end pair.
        if(TextUtils.isEmpty(cardNo)){
            mDispatcher.dispatch("common_fail","error_msg",  "就诊卡号不能为空");
            return;
        }

        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().qryDoctorPatient(cardNo), new MyCallBack<PatientBean>() {
            @Override
            public void onSuccess(PatientBean patientBean) {
                // The PatientBean is forwarded as received, with no null or content check.
                mDispatcher.dispatch(ACTION_QUERY_PATIENT_SUCCESS,"success_data", patientBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",  msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }

        });
    }

    //查询报表列表
    public void queryReportList(String idCardNo, String startTime, String endTime, String count,String pageSize) {
        // No argument checks here: the card number, time range, count and page size strings go to
        // the API exactly as given.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryReportList(idCardNo,startTime,endTime,count,pageSize), new MyCallBack<ReportListBean>() {
            @Override
            public void onSuccess(ReportListBean data) {
                // The whole ReportListBean is dispatched, not a list taken out of it.
                mDispatcher.dispatch(ACTION_QUERYREPORTLIST,"success_data", data);
            }

            @Override
            public void onFailure(int removeErrorCode, String msg) {

                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    //查询报表详情
    public void queryReportDetail(String idCardNo, String itemCode, String appleyNo, String startTime, String endTime) {
        // The card number, item code, application number and time range are passed through
        // unchecked and in this order.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryReportDetail(idCardNo,itemCode,appleyNo, startTime,endTime), new MyCallBack<ReportDetailBean>() {
            @Override
            public void onSuccess(ReportDetailBean data) {
                // The whole ReportDetailBean becomes the success_data payload.
                mDispatcher.dispatch(ACTION_QUERYREPORT_DETAIL,"success_data", data);
            }

            @Override
            public void onFailure(int removeErrorCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
