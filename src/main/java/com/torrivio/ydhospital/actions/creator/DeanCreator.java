/*
 * Fetches the operating figures for the director's screen: a daily business summary, outpatient
 * and inpatient overviews, per-department comparisons and visit counts, each for a begin and end
 * date. Every method dispatches "request_start", passes an ApiWrapper request and a MyCallBack to
 * the inherited addSubscription, and on success dispatches its own ACTION_ constant with the
 * result bean under "success_data". Every failure dispatches "common_fail" with the message under
 * "error_msg", so receivers cannot tell which of these requests failed from the action alone.
 * onFinish dispatches "request_end" to close the loading state opened at the start.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DeanDaliyBean;
import com.torrivio.ydhospital.model.DeanNumBean;
import com.torrivio.ydhospital.model.DeanOutBean;

/**
 * 院长运营界面
 */
public class DeanCreator extends BaseRxAction{

    /**
     * Each request has its own action type so one receiver can tell the seven results apart; the
     * values mix lower and camel case, and receivers must match them exactly.
     */
    public static final String ACTION_GETDEANDAILY = "action_getdeandaily";
    public static final String ACTION_GETOUTPATIENTDATA = "action_getOutPatientData";
    public static final String ACTION_GETOUTPATIENTCOMPARE = "action_getOutPatientCompare";
    public static final String ACTION_GETINPATIENTDATA = "action_getInPatientData";
    public static final String ACTION_GETINPATIENTCOMPARE = "action_getInPatientCompare";
    public static final String ACTION_GETINPATIENTNUM = "action_getinpatientnum";
    public static final String ACTION_GETOUTPATIENTNUM = "action_getoutpatientnum";

    public DeanCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 每日业务概况
     */
    public void getDeanDaily(String beginDate, String endDate) {
        // beginDate and endDate are forwarded unchanged; their format is whatever
        // ApiWrapper.getDeanDaily expects.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().getDeanDaily(beginDate, endDate),
                new MyCallBack<DeanDaliyBean>() {
                    @Override
                    public void onSuccess(DeanDaliyBean deanDaliyBean) {
                        // The DeanDaliyBean is forwarded whole rather than unpacked.
                        mDispatcher.dispatch(ACTION_GETDEANDAILY, "success_data", deanDaliyBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 门诊数据概况
     */
    public void getOutPatientData(String beginDate, String endDate) {
        mDispatcher.dispatch("request_start");
        // The result type is the same DeanDaliyBean as the daily summary, so receivers separate
        // the two only by ACTION_GETOUTPATIENTDATA versus ACTION_GETDEANDAILY.
        addSubscription(ApiWrapper.getInstance().getOutPatientData(beginDate, endDate),
                new MyCallBack<DeanDaliyBean>() {
                    @Override
                    public void onSuccess(DeanDaliyBean deanDaliyBean) {
                        mDispatcher.dispatch(ACTION_GETOUTPATIENTDATA, "success_data", deanDaliyBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 科室接诊情况对比
     */
    public void getOutPatientCompare(String beginDate, String endDate, String type) {
        mDispatcher.dispatch("request_start");
        // The extra type argument is passed through unchanged to select the kind of comparison;
        // its allowed values are set by the server.
        addSubscription(ApiWrapper.getInstance().getOutPatientCompare(beginDate, endDate, type),
                new MyCallBack<DeanOutBean>() {
                    @Override
                    public void onSuccess(DeanOutBean deanOutBean) {
                        mDispatcher.dispatch(ACTION_GETOUTPATIENTCOMPARE, "success_data", deanOutBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 住院数据概况
     */
    public void getInPatientData(String beginDate, String endDate) {
        mDispatcher.dispatch("request_start");
        // Inpatient counterpart of getOutPatientData, also returning DeanDaliyBean, distinguished
        // only by ACTION_GETINPATIENTDATA.
        addSubscription(ApiWrapper.getInstance().getInPatientData(beginDate, endDate),
                new MyCallBack<DeanDaliyBean>() {
                    @Override
                    public void onSuccess(DeanDaliyBean deanDaliyBean) {
                        mDispatcher.dispatch(ACTION_GETINPATIENTDATA, "success_data", deanDaliyBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 科室接诊情况对比
     */
    public void getInPatientCompare(String beginDate, String endDate, String type) {
        mDispatcher.dispatch("request_start");
        // Inpatient counterpart of getOutPatientCompare, using the same DeanOutBean and the same
        // type pass-through.
        addSubscription(ApiWrapper.getInstance().getInPatientCompare(beginDate, endDate, type),
                new MyCallBack<DeanOutBean>() {
                    @Override
                    public void onSuccess(DeanOutBean deanOutBean) {
                        mDispatcher.dispatch(ACTION_GETINPATIENTCOMPARE, "success_data", deanOutBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 住院次数对比
     */
    public void getInPatientNum(String beginDate, String endDate) {
        mDispatcher.dispatch("request_start");
        // Returns a DeanNumBean, the same type as getOutPatientNum, so the action type is what
        // tells inpatient from outpatient counts.
        addSubscription(ApiWrapper.getInstance().getInPatientNum(beginDate, endDate),
                new MyCallBack<DeanNumBean>() {
                    @Override
                    public void onSuccess(DeanNumBean deanNumBean) {
                        mDispatcher.dispatch(ACTION_GETINPATIENTNUM, "success_data", deanNumBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 门诊就诊科室次数对比
     */
    public void getOutPatientNum(String beginDate, String endDate) {
        mDispatcher.dispatch("request_start");
        // Outpatient counterpart of getInPatientNum, dispatched under ACTION_GETOUTPATIENTNUM.
        addSubscription(ApiWrapper.getInstance().getOutPatientNum(beginDate, endDate),
                new MyCallBack<DeanNumBean>() {
                    @Override
                    public void onSuccess(DeanNumBean deanNumBean) {
                        mDispatcher.dispatch(ACTION_GETOUTPATIENTNUM, "success_data", deanNumBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

}
