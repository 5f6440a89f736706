/*
 * Backs the patient search, add, update and lookup screens. search_success replaces the stored
 * result list, add_success and update_success are only signalled, and a single patient is kept in
 * mPatientBean, written by both get_patient and query_success. Loading and failure actions pass
 * through, with the error message as the common_fail payload.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;

import java.util.List;

public class SearchPatientStore extends Store {
    public SearchPatientStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "search_success":
                // The cast is unchecked, and every search replaces the previous list rather than
                // adding to it.
                mSearchPatient=(List<PatientBean>)action.getData().get("success_data");
                emitStoreChange("search_success");
                break;
            case "get_patient":
                // get_patient hands over one patient, as query_success does, but emits nothing; the
                // sender reads it back through getPatientBean.
                mPatientBean=(PatientBean)action.getData().get("patient_info");
                break;
            case "add_success":
                emitStoreChange("add_success");
                break;
            case "update_success":
                emitStoreChange("update_success");
                break;
            case "query_success":
                // Stores before emitting, so a listener calling getPatientBean on this event
                // already sees this patient.
                mPatientBean=(PatientBean)action.getData().get("success_data");
                emitStoreChange("query_success");
                break;
        }
    }
    /**
     * The last search results.
     */
    List<PatientBean> mSearchPatient;
    public List<PatientBean> getSearchPatient(){
        return mSearchPatient;
    }

    /**
     * Null until query_success or get_patient arrives; holds whichever came last.
     */
    PatientBean mPatientBean;
    public PatientBean getPatientBean(){
        return mPatientBean;
    }
}
