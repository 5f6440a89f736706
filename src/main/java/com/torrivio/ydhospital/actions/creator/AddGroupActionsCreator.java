/*
 * Checks for a group name, joins the given patient ids into one comma-separated string, and sends
 * a create-group request for the current doctor. Progress and outcome are reported as dispatcher
 * actions.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class AddGroupActionsCreator extends BaseRxAction {

    public AddGroupActionsCreator(Dispatcher dispatcher){

        super(dispatcher);
    }

    public void addGroup(String groupName, String... patientIds){

        // A null or empty name stops here with a common_fail prompt to enter a group name first.
        // This happens before request_start, so no request bracket is opened.
        if(TextUtils.isEmpty(groupName)) {

            mDispatcher.dispatch("common_fail", "error_msg", "请先输入分组名称！");
            return;
        }

        String patients = "";

        // A null array or no ids leaves patients empty. Ids {"12","34"} become "12,34", with a
        // comma only before the second and later ids.
        if(patientIds!=null) {
            int size = patientIds.length;
            for (int i = 0; i < size; i++){


                if(i!=0) patients = patients + "," + patientIds[i];
                else patients = patients + patientIds[i];
            }
        }

        mDispatcher.dispatch("request_start");

        // The doctor id is read from MyApplication, so a doctor must already be set there.
        addSubscription(ApiWrapper.getInstance().addGroup(groupName, MyApplication.getInstance().getDoctor().getDoctor_id(), patients), new MyCallBack() {

            @Override
            public void onSuccess(Object data) {

                mDispatcher.dispatch("add_group_sc", "success_data", data);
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
