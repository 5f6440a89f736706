/*
 * Holds the group-picking state for one patient and turns dispatched actions into store-change
 * events. The full group list arrives with query_group_sc and the patient's current groups with
 * query_patient_group. setCurrentGroup merges the two, so the full list has to be loaded first or
 * the merge is skipped. Each select_or_not toggle updates mSelectedGroupList and records the
 * touched index and whether it was a removal, which the view reads back through getChangePosition
 * and isRemove after the event. Request start, request end and failure actions are passed on as
 * events of the same type.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MyPatientGroupListBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupStore extends Store {

    PatientBean mPatient ;//患者信息

    List<PatientGroupBean> mAllGroupList;// 所有的分组列表

    List<PatientGroupBean> mPatientGroupList;// 当前患者所在分组

    public SelectGroupStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    List<PatientGroupBean>mSelectedGroupList;// 选择的分组列表

    /**
     * Index in mSelectedGroupList that the last toggle added or removed; -1 means the last toggle
     * changed nothing.
     */
    int mSelectChangeItemPosition = -1;// 改变的 itemPosition

    boolean isRemove = false;// 更新数据后，是否是移除了 position

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":       // 公共 事件 开始请求服务器
                emitStoreChange("request_start");
                break;

            case "request_end":        // 公共 事件 请求服务器返回
                emitStoreChange("request_end");
                break;

            case "common_fail":        //统一失败处理
                // The failure text travels in the action data under error_msg and becomes the
                // event payload.
                String errMsg = (String) action.getData().get("error_msg");
                emitStoreChange("common_fail",errMsg);
                break;

            // 请求成功
            case "query_group_sc":
                saveGroupData((MyPatientGroupListBean) action.getData().get("success_data"));
                emitStoreChange("query_group_sc");
                break;

            // 是否被选中
            case "select_or_not":

                selectOrDeselectGroup((PatientGroupBean)action.getData().get("group_info"));

                emitStoreChange("select_or_not");
                break;

            // 新建分类
            case "new_group":
                emitStoreChange("new_group");
                break;

            // 获取患者信息
            case "get_patient":
                // The patient is only stored and no event is emitted, so the view reads it later
                // through getPatientInfo.
                mPatient = (PatientBean) action.getData().get("patient_info");
                break;

            // 分类更新
            case "update_group":
                emitStoreChange("update_group");
                break;

            // 添加成功
            case "add_success":
                emitStoreChange("add_success");
                break;

            // 当前病人所在的分组
            case "query_patient_group":
                // setCurrentGroup needs mAllGroupList from an earlier query_group_sc; if that list
                // has not arrived, the marking is skipped but the event still fires.
                mPatientGroupList = (List<PatientGroupBean>) action.getData().get("success_data");
                setCurrentGroup();
                emitStoreChange("query_patient_group");

                break;

            default:;
        }
    }

    public PatientBean getPatientInfo(){
        return mPatient;
    }

    /**
     *
     * 设置当前设置组
     *
     */
    private void setCurrentGroup(){
        if(mAllGroupList == null || mPatientGroupList == null){
            return;
        }
        if(mSelectedGroupList == null){
            mSelectedGroupList = new ArrayList<>();
        }
        // Matches by group_id: each group in the full list that the patient already belongs to is
        // marked selected and locked against deselection.
        int groupListSize = mAllGroupList.size();
        for(int i = 0 ; i<groupListSize;i++){
            PatientGroupBean patientBean = mAllGroupList.get(i);
            int patientTotalSize = mPatientGroupList.size();
            for(int j = 0;j<patientTotalSize;j++){
                PatientGroupBean patientGroupBean = mPatientGroupList.get(j);
                if(patientGroupBean.group_id.equals(patientBean.group_id)){
                    patientBean.canDeSelect=false;
                    patientBean.isSelected = true;
                    break;
                }
            }
        }

        // Adds every selected group, including ones toggled earlier, unless a group with the same
        // name is already listed, so repeated queries do not add duplicates.
        int allSize = mAllGroupList.size();
        for(int k = 0;k<allSize;k++){
            PatientGroupBean patientBean = mAllGroupList.get(k);
            if(patientBean.isSelected && !isInSelectedList(patientBean)){
                mSelectedGroupList.add(patientBean);
            }
        }

    }

    /**
     * Membership here is decided by group_name, not group_id.
     */
    private boolean isInSelectedList(PatientGroupBean bean){
        for(PatientGroupBean selected : mSelectedGroupList){
            if(selected.group_name.equals(bean.group_name)){
                return true;
            }
        }
        return false;
    }

    /**
     *
     * 选中或取消组
     *
     */
    private void selectOrDeselectGroup(PatientGroupBean data){
        if(mSelectedGroupList == null){
            mSelectedGroupList = new ArrayList<>();
        }
        System.out.println("selectOrDeselectGroup------------------");
        mSelectChangeItemPosition = -1;// 还原位置
        // An empty list takes the group at index 0 without checking isSelected.
        if(mSelectedGroupList.size() == 0){
            mSelectedGroupList.add(data);
            mSelectChangeItemPosition = 0;
            isRemove = false;
            return;
        }
        int size = mSelectedGroupList.size();
        // Example: with the list [A, B], toggling B off removes it and gives position 1 with
        // isRemove true, while toggling a new C on appends it at position 2. An unselected group
        // that is not in the list leaves the position at -1, and isRemove keeps its previous
        // value.
        for(int i = 0;i<size;i++){
            PatientGroupBean patientBean = mSelectedGroupList.get(i);
            if(patientBean.group_name.equals(data.group_name)){
                if(!data.isSelected){ // 没有被选中，就移除
                    mSelectedGroupList.remove(patientBean);
                    mSelectChangeItemPosition = i;
                    isRemove = true;
                }

                // Returning here also keeps a selected group that is already listed from being
                // added a second time.
                return;
            }
            if(i == size - 1 && data.isSelected){// 最后一次循环，且是选中状态的添加
                mSelectedGroupList.add(data);
                mSelectChangeItemPosition = size;
                isRemove = false;
            }
        }
    }

    /**
     *
     * 获取改变 position
     *
     */
    public int getChangePosition(){
        return  mSelectChangeItemPosition;
    }

    /**
     *
     * 是否移除
     */
    public boolean isRemove(){
        return isRemove;
    }

    /**
     * 选中的数据
     *
     */

    public List<PatientGroupBean> getSelectedGroupList(){
        // Returns the live list, so later actions show through; it is null until a toggle or a
        // patient-group query creates it.
        return mSelectedGroupList;
    }

    /**
     *
     * 所有分组
     *
     */
    public List<PatientGroupBean> getGroupList(){
        // Null until the first query_group_sc and never null after it.
        return mAllGroupList;
    }

    /**
     *
     * 保存组数据
     *
     */
    private void saveGroupData(MyPatientGroupListBean data){
        // The list is replaced on each load, so a null or empty reply leaves an empty list rather
        // than null, and the earlier group objects are dropped along with their isSelected flags.
        mAllGroupList = new ArrayList<>();
        if(data == null || data.list == null || data.list.size() == 0){
            return ;
        }

        int size = data.list.size();
        for(int i = 0 ;i <size;i++){
            PatientGroupBean bean = data.list.get(i);
            // 这里过滤掉默认分组
            if (!"-1".equals(bean.group_id))
                mAllGroupList.add(bean);
        }
    }
}
