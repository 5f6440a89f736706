/*
 * Backs the group preview screen: holds the chosen members, the group name and id, the id of the
 * list screen that opened it, and a shared delete-button toggle. get_list replaces the member
 * list, show_or_hide_delete flips the toggle and copies it onto every member, and
 * delete_patient_suc removes one member by position before emitting. reset_delete clears the
 * toggle without emitting, so the view only sees it on its next refresh.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class AddGroupPreviewStore extends Store{

    /**
     * 预览群聊里已选的联系人. Empty, not null, until get_list: the rename screen's store never
     * gets one, yet hears the group screen's reset_delete when that screen resumes.
     */
    List<PatientBean> mList = new ArrayList<>();

    /**
     * 群聊名称
     */
    String mGroupName;

    /**
     * 群聊id
     */
    String mGroupId;

    /**
     * 从哪个列表页面跳转过来的
     */
    int mIntentSourceId;
    /**
     * 是否显示删除按钮
     */
    boolean isShowDelete = false;
    /**
     * 要删除的成员所在的位置
     */
    int mDeletePosition;
    public AddGroupPreviewStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "get_list":
                savePreviewPatientListData((List<PatientBean>) action.getData().get("selected_patients"));
                emitStoreChange("get_list");
                break;
            case "get_group_name":
                mGroupName =  (String) action.getData().get("group_name");
                break;
            case "get_group_id":
                mGroupId =  (String) action.getData().get("group_id");
                break;
            case "show_or_hide_delete":
                setShowDeleteState();
                emitStoreChange("show_or_hide_delete");
                break;
            case "delete_patient_suc":
                // position must be a valid index into mList; removing it shifts later members up
                // by one, while getDeletePosition keeps reporting the removed index.
                mDeletePosition = (int) action.getData().get("position");
                /**
                 * 从本地列表中移除要删除的人
                 */
                mList.remove(mDeletePosition);
                emitStoreChange("delete_patient_suc");
                break;
            case "show_add":
                emitStoreChange("show_add");
                break;
            case "diff_intent":
                // Unboxing cast: intent_from must hold an Integer.
                mIntentSourceId = (int) action.getData().get("intent_from");
                break;
            case "update_group_name":
                emitStoreChange("update_group_name");
                break;
            case "reset_delete" :
                resetDeleteState();
                break;
            case "show_patient":
                // patient_info is passed through unchanged as the change payload.
                emitStoreChange("show_patient",action.getData().get("patient_info"));
                break;
            case  "delete_group":
                emitStoreChange("delete_group");
                break;
        }
    }

    public String getGroupId(){
        return mGroupId;
    }

    public int getIntentSourceId(){
        return mIntentSourceId;
    }

    public int getDeletePosition(){
        return mDeletePosition;
    }

    /**
     * 切换所有成员的删除按钮显示状态
     */
    private void setShowDeleteState(){
        // Flips the store-wide flag and writes it onto every member so all rows agree; two calls
        // restore the starting state. A list set later by get_list does not receive the current
        // flag.
        isShowDelete = !isShowDelete;
        int size = mList.size();
        for(int i=0;i<size;i++){
            mList.get(i).showDelete = isShowDelete;
        }
    }

    private void resetDeleteState(){
        // Forces hidden whatever the current state, putting every member back in step with the
        // flag.
        isShowDelete = false;
        int size = mList.size();
        for(int i=0;i<size;i++){
            mList.get(i).showDelete = false;
        }
    }

    /**
     * 获取选择的联系人
     * @param list
     */
    private void savePreviewPatientListData(List<PatientBean> list){
        // Keeps the passed list itself, not a copy; null becomes an empty list so the loops and
        // remove can run.
        mList = list;
        if(mList==null)
            mList = new ArrayList<>();
    }

    public String getGroupName(){
        return mGroupName;
    }

    public List<PatientBean> getList(){
        return mList;
    }
}
