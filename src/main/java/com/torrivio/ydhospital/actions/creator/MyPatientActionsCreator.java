/*
 * Drives the doctor's patient and patient-group screens through the shared Dispatcher. Each method
 * dispatches request_start and subscribes to an ApiWrapper call. On the result it emits a success
 * action or common_fail, and onFinish emits request_end. queryPatientList hands the fetched list
 * to listeners and then calls savePatientList. That method fetches the list again and writes it to
 * the local database through DbOperator as a second subscription. deleteGroup reads the doctor id
 * from MyApplication, while queryPatientsGroup takes it as an argument.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.ApiCallback;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MyPatientGroupListBean;
import com.torrivio.ydhospital.model.MyPatientListBean;
import com.torrivio.ydhospital.model.PatientGroupBean;

/**
 * 我的患者
 */

public class MyPatientActionsCreator extends BaseRxAction {

    /**
     * Action names for the three success events; failures from every method, including the
     * database write, share common_fail instead.
     */
    public final static String ACTION_PATIENTLIST_SUCCEED = "patientlist";
    public final static String ACTION_QUERY_GROUP_SUCCEED = "query_group_sc";
    public final static String ACTION_DELETE_GROUP_SUCCEED = "delete_group";

    public MyPatientActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * itemData is final so the success callback can send back the very group that was deleted,
     * under delete_data; the server's reply itself is ignored.
     */
    public void deleteGroup(final PatientGroupBean itemData) {
        mDispatcher.dispatch("request_start");
        // Needs a current doctor in MyApplication, since getDoctor() is dereferenced directly
        // after request_start has already gone out.
        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        this.addSubscription(ApiWrapper.getInstance().deleteGroup(doctor_id, itemData.group_id), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch(ACTION_DELETE_GROUP_SUCCEED, "delete_data", itemData);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询患者分组
     *
     * @param doctor_id
     */
    public void queryPatientsGroup(String doctor_id) {
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().queryAllGroup(doctor_id), new MyCallBack<MyPatientGroupListBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(MyPatientGroupListBean data) {
                mDispatcher.dispatch(ACTION_QUERY_GROUP_SUCCEED, "success_data", data);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Fetches the patient list and stores data.list locally; nothing is dispatched on success, and
     * the outcome is only printed.
     */
    public void savePatientList() {
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<MyPatientListBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(MyPatientListBean data) {
                System.out.println("savePatientList onSuccess");
                // The write runs as its own subscription with an empty onFinish, so it emits no
                // request_end of its own; a write failure is reported as common_fail.
                addSubscription(DbOperator.getInstance().savePatientList(data.list), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        System.out.println("savePatientList onSuccess:" + result);
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        System.out.println("savePatientList onFailure:" + msg);
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryPatientList() {
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<MyPatientListBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(MyPatientListBean data) {
                // data.list, not the bean, is dispatched; savePatientList is then called, which
                // dispatches its own request_start and repeats the network fetch before saving.
                mDispatcher.dispatch(ACTION_PATIENTLIST_SUCCEED, "success_data", data.list);

                savePatientList();
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
