/*
 * Builds dispatcher actions for choosing a patient's groups. Some methods only relay UI events
 * (new group, select or deselect, patient info). Others query groups or send group changes through
 * ApiWrapper, bracketed by request_start and request_end and reporting errors as common_fail. The
 * update and add methods join group ids into comma-separated strings. They refuse to send anything
 * when every id string is empty, and they read the doctor id from the MyApplication singleton.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CommonListContainer;
import com.torrivio.ydhospital.model.MyPatientGroupListBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectGroupActionsCreator extends BaseRxAction{

    public static final String ACTION_QUERY_GROUP_SUCCEED ="query_group_sc";
    public static final String ACTION_ADD_NEW_GROUP="new_group";
    public static final String ACTION_SELECT_DESELECT="select_or_not";
    public static final String ACTION_UPDATE_PATIENT_GROUP="update_group";

    public SelectGroupActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    //添加新分组
    public void addNewGroup() {
        // Dispatches the action type alone, with no key or payload.
        mDispatcher.dispatch(ACTION_ADD_NEW_GROUP);
    }

    //分发病人信息
    public void getPatientInfo(PatientBean patientBean) {
        // Reuses the get_patient action of SearchPatientActionsCreator, so the same patient_info
        // listener receives this bean.
        mDispatcher.dispatch("get_patient", "patient_info",patientBean);
    }


    //选中分组
    public void selectOrDeselectGroup(PatientGroupBean patientGroupBean) {
        // No request is made; the tapped group bean is passed on, and toggling it is left to
        // whoever handles select_or_not.
        mDispatcher.dispatch(ACTION_SELECT_DESELECT,"group_info",patientGroupBean);
    }




    //查询病人当前所在分组
    public void queryPatientCurrentGroup(String patientId, String doctorId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryGroupByPatient(patientId,doctorId), new MyCallBack<CommonListContainer>() {
            @Override
            public void onSuccess(CommonListContainer paramCommonListContainer) {
                // If the container or its groupsList is null, onSuccess dispatches nothing, so
                // listeners get no query_patient_group event.
                if(paramCommonListContainer != null && paramCommonListContainer.groupsList != null){
                    mDispatcher.dispatch("query_patient_group","success_data",paramCommonListContainer.groupsList);
                }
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



    //查询所有分组
    public void queryAllGroups(String doctorId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryAllGroup(doctorId), new MyCallBack<MyPatientGroupListBean>() {
            @Override
            public void onSuccess(MyPatientGroupListBean paramMyPatientGroupListBean) {
                // The whole MyPatientGroupListBean is forwarded without a null check.
                mDispatcher.dispatch(ACTION_QUERY_GROUP_SUCCEED, "success_data", paramMyPatientGroupListBean);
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

    //更新某个病人的分组
    public void updatePatientGroup(String patientId, String[] groupsId,List<PatientGroupBean> list, String confirmId) {
        // A null confirmId becomes "", so the emptiness check below treats a missing confirm group
        // the same as an empty one.
        String confirmGroupId= confirmId == null ? "" : confirmId,groupIds="",cancelGroupId="";
        // A null list is replaced by an empty one, so the size loop runs zero times and groupIds
        // stays "".
        if(list == null || list.size() == 0){
            list = new ArrayList<>();
        }

        int size = list.size();

        PatientGroupBean bean;

        // Joins each bean's group_id with commas; for example, beans with group_id 5 and 8 give
        // "5,8".
        for(int i=0; i < size; i++){
            bean = list.get(i);
            if (i != 0) {
                groupIds += ",";
            }
            groupIds += bean.group_id;
        }

        // The groupsId array is joined into cancelGroupId the same way, so {"2","4"} becomes
        // "2,4", and null or empty stays "".
        if ((groupsId != null) && (groupsId.length != 0))
            for (int i = 0; i < groupsId.length; i++) {
                if (i != 0) {
                    cancelGroupId += ",";
                }
                cancelGroupId += groupsId[i];
            }


        // The call is rejected only when all three strings are empty. For example, confirmId null,
        // list empty and groupsId {"2"} still proceeds, sending cancel "2", confirm "" and groups
        // "".
        if (TextUtils.isEmpty(confirmGroupId) && TextUtils.isEmpty(groupIds) && TextUtils.isEmpty(cancelGroupId)) {
            mDispatcher.dispatch("common_fail","error_msg",  "请选择分组");
            return;
        }

        mDispatcher.dispatch("request_start");
        String doctorId = MyApplication.getInstance().getDoctor().getDoctor_id();
        // Argument order is doctor id, patient id, cancel ids, confirm id, then group ids.
        addSubscription(ApiWrapper.getInstance().updatePatientGroup(doctorId, patientId, cancelGroupId, confirmGroupId, groupIds), new MyCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mDispatcher.dispatch(ACTION_UPDATE_PATIENT_GROUP,"success_data", true);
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

    //添加病人到分组
    public void addPatientInAll(String idCardNum, String conformGroupId, List<PatientGroupBean> list) {

        // A null conformGroupId is normalised to "", matching the handling in updatePatientGroup.
        String confirmGroupId = conformGroupId == null ? "" : conformGroupId, groupIds = "";

        // Only group_id values from the list are joined; for example, two beans with ids 1 and 9
        // give "1,9".
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    groupIds += ",";
                }
                groupIds += list.get(i).group_id;
            }
        }

        // Unlike updatePatientGroup there is no cancel set, so the call needs either a confirm id
        // or at least one listed group.
        if (TextUtils.isEmpty(confirmGroupId) && TextUtils.isEmpty(groupIds)) {
            mDispatcher.dispatch("common_fail","error_msg", "请选择分组");
            return;
        }

        mDispatcher.dispatch("request_start");

        String doctorId = MyApplication.getInstance().getDoctor().getDoctor_id();
        // idCardNum fills the patient argument of addPatientInAll; the confirm id and joined group
        // ids take the category and group positions.
        addSubscription(ApiWrapper.getInstance().addPatientInAll(doctorId, idCardNum, confirmGroupId, groupIds), new MyCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Uses the add_success literal, the same string as
                // SearchPatientActionsCreator.ACTION_ADD_PATIENT_SUCCESS.
                mDispatcher.dispatch("add_success","success_data", true);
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
