/*
 * Drives the group preview screen. UI events are relayed straight to the dispatcher: the selected
 * list, entry source, group id and name, delete-mode toggling, showing a patient and showing the
 * add view. Deleting the group, removing one member and renaming the group go to the server. Each
 * server call opens with request_start, closes with request_end from onFinish, and reports failure
 * as common_fail. Several type strings match those dispatched by AddGroupMemberActionsCreator, so
 * actions from either creator reach the same listeners.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;

import java.util.List;

public class AddGroupPreviewActionsCreator extends BaseRxAction {

    public static final String ACTION_GET_SELECTED_PATIENT_LIST = "get_list";

    public static final String ACTION_SHOW_OR_HIDE_DELETE = "show_or_hide_delete";

    public static final String ACTION_ADD_GROUP_SUCCEED = "add_group_sc";

    public static final String ACTION_GET_GROUP_ID = "get_group_id";

    public static final String ACTION_RESET_DELETE = "reset_delete";

    public static final String ACTION_SHOW_ADD = "show_add";

    public static final String ACTION_GET_GROUP_NAME = "get_group_name";

    /**
     * Matches the type that AddGroupMemberActionsCreator.addPatients2Group dispatches on success.
     */
    public static final String ACTION_ADD_PATIENT_TO_GROUP_SUCCEED = "add_patient_2_group_sc";

    public AddGroupPreviewActionsCreator(Dispatcher dispatcher){

        super(dispatcher);
    }

    public void getSelectedPatientsList(List<PatientBean> selectedList){

        mDispatcher.dispatch(ACTION_GET_SELECTED_PATIENT_LIST, "selected_patients", selectedList);
    }

    public void differIntentSource(int intentFrom){

        mDispatcher.dispatch("diff_intent", "intent_from", intentFrom);
    }

    public void saveGroupId(String groupId){

        mDispatcher.dispatch(ACTION_GET_GROUP_ID, "group_id", groupId);
    }

    public void saveGroupName(String groupName){

        mDispatcher.dispatch(ACTION_GET_GROUP_NAME, "group_name", groupName);
    }

    /**
     * Dispatches only a type with no payload, so whether delete mode turns on or off is left to
     * whoever receives show_or_hide_delete.
     */
    public void changeDeleteViewState(){

        mDispatcher.dispatch(ACTION_SHOW_OR_HIDE_DELETE);
    }

    public void showPatientDetail(PatientBean patientBean){

        mDispatcher.dispatch("show_patient", "patient_info", patientBean);
    }

    public void resetDeleteView(){

        mDispatcher.dispatch(ACTION_RESET_DELETE);
    }

    public void showAddView(){

        mDispatcher.dispatch(ACTION_SHOW_ADD);
    }

    public void deleteGroup(String groupId){
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().deleteGroup(MyApplication.getInstance().getDoctor().getDoctor_id(), groupId), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                mDispatcher.dispatch("delete_group");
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
     * The group comes from patientBean.groupId rather than a separate argument. The position is
     * echoed back on success so the list row at that index can be removed.
     */
    public void deletePatient(int position, PatientBean patientBean){
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().deletePatientFromGroup(MyApplication.getInstance().getDoctor().getDoctor_id(), patientBean.groupId, patientBean.patient_id), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                // Shares the delete_patient_suc type with AllPatientsActionsCreator, but carries
                // an int under position rather than the bean under delete_data.
                mDispatcher.dispatch("delete_patient_suc", "position", position);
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

    public void updateGroupName(String gid, String newName){

        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().updateGroupName(MyApplication.getInstance().getDoctor().getDoctor_id(), gid, newName), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                // Success dispatches update_group_name without echoing newName or gid.
                mDispatcher.dispatch("update_group_name");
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
