/*
 * Handles the events and server calls behind choosing patients for a group. It relays the group
 * name, group id, selection changes, the chosen patient list, the entry source and the search text
 * as dispatcher actions. It runs three requests: a paged patient query, adding patients to a
 * group, and creating a group with members. Each request dispatches request_start first and
 * request_end from onFinish, and failures are sent as common_fail. Action names are plain strings
 * shared with other creators, such as add_group_sc and search_patient.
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

import java.util.List;

public class AddGroupMemberActionsCreator extends BaseRxAction {


    /**
     * Same string as AddGroupPreviewActionsCreator.ACTION_ADD_GROUP_SUCCEED, so a group created
     * from either screen reaches the same listeners.
     */
    public static final String ACTION_ADD_GROUP_SUCCEED = "add_group_sc";

    public static final String ACTION_SEARCH_PATIENT = "search_patient";

    public static final String ACTION_SAVE_GROUP_NAME = "save_group_name";

    public static final String ACTION_SAVE_INTENT_FROM = "intent_from";

    public static final String ACTION_SAVE_SELCTED_PATIENTS = "save_selected_patients";

    public AddGroupMemberActionsCreator(Dispatcher dispatcher){

        super(dispatcher);
    }

    public void saveGroupName(String groupName){

        mDispatcher.dispatch(ACTION_SAVE_GROUP_NAME, "group_name", groupName);
    }

    public void saveGroupId(String groupId){

        // Dispatches the same get_group_id type that AddGroupPreviewActionsCreator names
        // ACTION_GET_GROUP_ID.
        mDispatcher.dispatch("get_group_id", "group_id", groupId);
    }

    public void selectionStateChange(){

        mDispatcher.dispatch("selection_change");
    }

    public void saveSelectedPatients(List<PatientBean> selectedList){

        // A null list is dropped without dispatching, so listeners keep the selection they last
        // received.
        if(selectedList==null) return;

        mDispatcher.dispatch(ACTION_SAVE_SELCTED_PATIENTS,"selected_patients", selectedList);
    }

    public void saveIntentFrom(int intentFrom){
        mDispatcher.dispatch(ACTION_SAVE_INTENT_FROM, "intent_from", intentFrom);
    }

    public void searchPatientInList(String patientName){

        mDispatcher.dispatch(ACTION_SEARCH_PATIENT, "patient_name", patientName);
    }

    /**
     * Unlike AllPatientsActionsCreator.queryPatientList, the doctor id comes from the caller.
     * Success is always a single query_patient_list_sc action, with no has-more split.
     */
    public void queryAllPatientList(String doctorId, String keyword, int pageIndex,int pageSize){

        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryPatientsList(doctorId, keyword, pageIndex, pageSize), new MyCallBack<PatientListBean>() {

            @Override
            public void onSuccess(PatientListBean data) {

                mDispatcher.dispatch("query_patient_list_sc", "success_data", data);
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

    public void addPatients2Group(String groupId, List<PatientBean> selectedPatients){

        // selectedPatients must not be null, because size() is called on it directly. An empty
        // list sends an empty id string.
        int size = selectedPatients.size();

        String patients = "";

        // Builds the ids in list order, so patients with ids 5, 8 and 9 give "5,8,9".
        for (int i = 0; i < size; i++){

            if(i!=0) patients = patients + "," + selectedPatients.get(i).patient_id;
            else patients = patients + selectedPatients.get(i).patient_id;
        }

        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().addPatients2Group(MyApplication.getInstance().getDoctor().getDoctor_id(), groupId, patients), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                // Success carries no payload; the add_patient_2_group_sc type alone tells
                // listeners that the members were added.
                mDispatcher.dispatch("add_patient_2_group_sc");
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

    /**
     * Works like AddGroupActionsCreator.addGroup but takes a list, reading each patient_id from
     * the beans. A null list creates the group with no members.
     */
    public void addGroup(String groupName, List<PatientBean> patientList){

        // An empty name dispatches the prompt as common_fail and returns before request_start.
        if(TextUtils.isEmpty(groupName)) {

            mDispatcher.dispatch("common_fail", "error_msg", "请先输入分组名称！");
            return;
        }

        String patients = "";

        if(patientList!=null) {

            int size = patientList.size();

            for (int i = 0; i < size; i++){

                if(i!=0) patients = patients + "," + patientList.get(i).patient_id;
                else patients = patients + patientList.get(i).patient_id;
            }
        }

        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().addGroup(groupName, MyApplication.getInstance().getDoctor().getDoctor_id(), patients), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                mDispatcher.dispatch(ACTION_ADD_GROUP_SUCCEED, "success_data", data);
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
