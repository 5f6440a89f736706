/*
 * Backs the all-patients screen. It relays the chosen group and search text, pages through the
 * current doctor's patients, and deletes a patient either from its group or from the doctor's
 * whole list. Requests open with request_start. The paged query closes with request_end only on
 * its last page or on failure, while the deletes close it from onFinish. Both deletes report
 * success with the same action and the deleted bean.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.model.PatientListBean;

import io.reactivex.annotations.NonNull;

public class AllPatientsActionsCreator extends BaseRxAction{

    public static final String ACTION_SAVE_INTENT_DATA = "save_intent";

    public static final String ACTION_SEARCH_PATIENT = "search_patient";

    public static final String ACTION_DELETE_PATIENT_SUCCESS = "delete_patient_suc";

    public static final String ACTION_QUERY_PATIENT_LIST_FAIL = "query_patient_list_fa";

    public static final String ACTION_QUERY_PATIENT_LIST_SUCCESS = "query_patient_list_sc";

    public AllPatientsActionsCreator(Dispatcher dispatcher){

        super(dispatcher);
    }

    public void saveGroupInfo(@NonNull PatientGroupBean groupBean){

        mDispatcher.dispatch(ACTION_SAVE_INTENT_DATA, "group_info", groupBean);
    }

    public void searchPatientInList(String patientName){

        mDispatcher.dispatch(ACTION_SEARCH_PATIENT, "patient_name", patientName);
    }

    /**
     * pageSize sets both the server page size and the full-page test. With pageSize 20, 20 results
     * dispatch query_patient_list_have_more. Seven results, an empty list or a null body dispatch
     * query_patient_list_sc followed by request_end.
     */
    public void queryPatientList(String keyword, int pageIndex, int pageSize){

        mDispatcher.dispatch("request_start");

         // The doctor id always comes from MyApplication here, unlike
         // AddGroupMemberActionsCreator.queryAllPatientList, which takes it as a parameter.
         String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        addSubscription(ApiWrapper.getInstance().queryPatientsList(doctor_id,keyword, pageIndex, pageSize), new MyCallBack<PatientListBean>() {

            @Override
            public void onSuccess(PatientListBean data) {
                // a full batch of pageSize means more pages may follow; the request stays open
                if(data!=null && data.patientsList !=null && data.patientsList.size()==pageSize)
                    mDispatcher.dispatch("query_patient_list_have_more", "success_data", data);
                else {
                    mDispatcher.dispatch(ACTION_QUERY_PATIENT_LIST_SUCCESS, "success_data", data);
                    mDispatcher.dispatch("request_end");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                // Failure uses its own query_patient_list_fa type instead of common_fail, then
                // closes the request bracket.
                mDispatcher.dispatch(ACTION_QUERY_PATIENT_LIST_FAIL, "error_msg", msg);
                mDispatcher.dispatch("request_end");
            }

            // Empty because request_end is dispatched from the onSuccess and onFailure branches
            // instead.
            @Override
            public void onFinish() {

            }
        });
    }

    public void deletePatientFromGroup(PatientBean itemData){
        mDispatcher.dispatch("request_start");

        // Uses itemData.groupId, so the bean must carry the group it was listed under.
        addSubscription(ApiWrapper.getInstance().deletePatientFromGroup(MyApplication.getInstance().getDoctor().getDoctor_id(), itemData.groupId, itemData.patient_id), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                mDispatcher.dispatch(ACTION_DELETE_PATIENT_SUCCESS, "delete_data", itemData);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void deletePatientFromAll(PatientBean itemData){
        mDispatcher.dispatch("request_start");

        // Sends only the doctor id and the patient_id, with no group id.
        addSubscription(ApiWrapper.getInstance().deletePatientFromAll(MyApplication.getInstance().getDoctor().getDoctor_id(), itemData.patient_id), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                // Same type and payload as deletePatientFromGroup, so listeners cannot tell from
                // the action alone which delete succeeded.
                mDispatcher.dispatch(ACTION_DELETE_PATIENT_SUCCESS, "delete_data", itemData);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

}
