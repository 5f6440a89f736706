/*
 * Caches report list, report detail and patient data from the dispatcher and announces each
 * arrival. Two action types, action_get_default_patient and query_success, both write
 * mPatientBean, so getPatientBean returns whichever of them came last. Result events carry no
 * payload, so listeners read the fields through the getters after the event.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.ReportDetailBean;
import com.torrivio.ydhospital.model.ReportListBean;

public class ReportStore extends Store {
    public ReportStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start",null);
                break;
            case "request_end":
                emitStoreChange("request_end",null);
                break;
            case "common_fail":
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "action_get_default_patient":
                // Shares mPatientBean with query_success below; each replaces the value the other
                // stored.
                mPatientBean = (PatientBean) action.getData().get("success_data");
                emitStoreChange("action_get_default_patient");
                break;
            case "action_queryreportlist":
                mReportListBean = (ReportListBean) action.getData().get("success_data");
                emitStoreChange("action_queryreportlist");
                break;
            case "action_queryreport_detail":
                mReportDetailBean = (ReportDetailBean) action.getData().get("success_data");
                emitStoreChange("action_queryreport_detail");
                break;
            case "query_success":
                mPatientBean = (PatientBean) action.getData().get("success_data");
                emitStoreChange("query_success");
                break;
        }
    }

    /**
     * Null until the first action_queryreportlist arrives; getBean returns it.
     */
    ReportListBean mReportListBean;
    PatientBean mPatientBean;
    ReportDetailBean mReportDetailBean;

    public ReportDetailBean getReportDetailBean() {
        return mReportDetailBean;
    }
    /**
     * Returns the report list bean; the report detail has its own getter.
     */
    public ReportListBean getBean() {
        return mReportListBean;
    }
    public PatientBean getPatientBean() {
        return mPatientBean;
    }
}
