/*
 * Keeps the contacts a user can pick when creating a group chat or adding to one, plus the group
 * name, the group id and the screen the user came from. save_selected_patients seeds the list with
 * already chosen members, locked as selected, and query_patient_list_sc then merges fetched
 * patients into it without repeating any already held. search_patient filters that list by name,
 * and getSelectedPatients reads the isSelected flags back out. Most actions either store a value
 * silently or emit a store change named after the action.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientListBean;

import java.util.ArrayList;
import java.util.List;

public class AddGroupMemberStore extends Store{
    /**
     * 可选联系人列表
     */
    List<PatientBean> mData;
    /**
     * 搜索得到的联系人列表
     */
    List<PatientBean> mSearchList;
    /**
     * 从哪个界面跳转过来的
     */
    int mIntentFrom = -1;
    /**
     * 新建群聊时 自行输入的群聊名称
     */
    String mGroupName;
    /**
     * 已有群聊的群聊id
     */
    String mGroupId;
    public AddGroupMemberStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        // Action types not listed fall through with no state change and no emit.
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "query_patient_list_sc":
                savePatientListData((PatientListBean) action.getData().get("success_data"));
                emitStoreChange("query_patient_list_sc");
                break;
            case "save_group_name":
                // Stored without an emit; the screen reads it later through getGroupName.
                mGroupName = (String) action.getData().get("group_name");
                break;
            case "search_patient":
                searchPatient((String) action.getData().get("patient_name"));
                emitStoreChange("search_patient");
                break;
            case "save_selected_patients":
                // Each passed patient is forced selected and made non-deselectable, so
                // searchPatient will not clear it; the passed list replaces anything held and
                // becomes mData itself, so later merges append to it.
                List<PatientBean> selectedData = (List<PatientBean>) action.getData().get("selected_patients");
                int selectSize = selectedData.size();
                for(int i=0;i<selectSize;i++){
                    selectedData.get(i).canDeSelect = false;
                    selectedData.get(i).isSelected = true;
                }
                mData = selectedData;
                break;
            case "intent_from":
                mIntentFrom = (int) action.getData().get("intent_from");
                break;
            case "get_group_id":
                mGroupId = (String) action.getData().get("group_id");
                break;
            case "add_patient_2_group_sc":
                emitStoreChange("add_patient_2_group_sc");
                break;
            case "add_group_sc":
                emitStoreChange("add_group_sc");
                break;
            case "selection_change":
                emitStoreChange("selection_change");
                break;

        }
    }

    public int getIntentFrom(){
        return mIntentFrom;
    }

    public String getGroupId(){
        return mGroupId;
    }

    /**
     * Builds a fresh result list each call. While scanning it also clears isSelected on every
     * deselectable patient, so a search drops any unlocked picks. Matching uses String.contains,
     * so an empty query keeps every patient. Needs mData filled by an earlier seed or fetch.
     */
    private void searchPatient(String patientName){
        mSearchList = new ArrayList<>();
        mSearchList.clear();

        int size = mData.size();
        PatientBean bean;
        for(int i=0;i<size;i++){
            bean = mData.get(i);
            if (bean.canDeSelect) {
                bean.isSelected = false;
            }
            if(bean.real_name.contains(patientName)){
                mSearchList.add(bean);
            }
        }

    }

    public List<PatientBean> getSearchPatientList(){
        return mSearchList;
    }

    /**
     * 获取到的所有联系人
     * @param bean
     */
    private void savePatientListData(PatientListBean bean){
        //如果是空 不用处理
        if((bean==null)||(bean.patientsList==null)||(bean.patientsList.size()==0))
            return ;
        // With nothing held yet, the fetched list is adopted whole. Otherwise a fetched patient is
        // appended only when the scan reaches the last held entry without an equals match; with
        // held [A,B] and fetched [B,C], B stops at j=1 and C is added, giving [A,B,C]. Because
        // size is read before the loop, new additions are not compared, so a repeat inside one
        // fetched list is appended twice.
        if((mData==null)||(mData.size()==0)){
            mData = bean.patientsList;
        }else{
            int size = mData.size();
            System.out.println("已选的长度："+size);
            System.out.println("patientsList的长度："+bean.patientsList.size());
            int newSize = bean.patientsList.size();
            PatientBean newBean;
            for(int i=0;i<newSize;i++){
                newBean = bean.patientsList.get(i);
                for(int j=0;j<size;j++){
                    if(newBean.equals(mData.get(j))){
                        break;
                    }
                    if(j==size-1)
                        mData.add(newBean);
                }
            }
        }
    }

    public String getGroupName(){
        return mGroupName;
    }
    /**
     * 返回所有的联系人 无论选 或者 未选
     * @return
     */
    public List<PatientBean> getAllPatients() {
        return mData;
    }

    /**
     * 返回所有已选的联系人
     * @return
     */
    public List<PatientBean> getSelectedPatients() {
        // Returns a new list, empty rather than null when nothing is held.
        List<PatientBean> result = new ArrayList<>();
        if(mData==null)return result;
        int size = mData.size();
        PatientBean item;
        for(int i=0;i<size;i++){
            item = mData.get(i);
            System.out.println("getSelectedPatients:"+item.toString());
            if(item.isSelected)
                result.add(item);
        }
        return result;
    }
}
