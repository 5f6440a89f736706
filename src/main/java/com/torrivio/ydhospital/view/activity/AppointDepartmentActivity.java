/*
 * Shows a two-pane department picker: categories on the left, and on the right the departments of
 * the selected category. onCreate binds the views, sets the header and calls initViews, which
 * attaches adapters to the two backing lists and requests the department data. The store's events
 * arrive in onStoreChange, which refills both lists and shows or hides the loading state. Tapping
 * a category swaps the right list. Tapping a department opens AppointDoctorListActivity for it.
 * firstDepartmentIndex is shared by both paths, so a reload keeps the chosen category while it is
 * still in range.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DepartmentCategory;
import com.torrivio.ydhospital.model.DepartmentInfoBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.HospitalFirstDepartmentAdapter;
import com.torrivio.ydhospital.view.adapters.HospitalSecondDepartmentAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 选择医院科室
 */
public class AppointDepartmentActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {

    @BindView(R.id.list_parent)
    ListView mListParent;
    @BindView(R.id.list_child)
    ListView mListChild;

    private HospitalFirstDepartmentAdapter mParentDepartmentAdapter;
    private HospitalSecondDepartmentAdapter mChildDepartmentAdapter;
    /**
     * Both lists are only cleared and refilled in place, never reassigned, after initViews hands
     * them to their adapters.
     */
    private List<DepartmentCategory> mParentDepartmentList = new ArrayList<>();
    private List<DepartmentInfoBean> mChildDepartmentList = new ArrayList<>();
    //当前所选的一级科室的位置
    private int firstDepartmentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_department);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("预约挂号");
        // initViews runs last because it uses the ListViews that ButterKnife.bind fills in, and
        // they are null before binding.
        initViews();
    }

    /**
     * Picks a branch by the event-type string. Types not listed here are ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent){
        switch (changeEvent.getEventType()){
            case "action_get_department_list":
                mParentDepartmentList.clear();
                if(mStore.getDepartmentList()!= null){
                    mParentDepartmentList.addAll(mStore.getDepartmentList());
                }
                // Example: the selected index is 5 and the store returns 3 categories; 3 - 1 = 2 <
                // 5, so the index resets to 0. An empty result gives -1 < 0, which also leaves the
                // index at 0.
                if(mParentDepartmentList.size() - 1 < firstDepartmentIndex){
                    //请求返回数据N个，当前选择位置大于N-1时，强制重置选中位置为0
                    firstDepartmentIndex = 0;
                }
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                mChildDepartmentList.clear();
                // The size check keeps get(0) from running on an empty result. A null department
                // list leaves the right pane empty.
                if(mParentDepartmentList != null && mParentDepartmentList.size() > 0
                        && mParentDepartmentList.get(firstDepartmentIndex).departmentList != null)
                    mChildDepartmentList.addAll(mParentDepartmentList.get(firstDepartmentIndex).departmentList);
                mChildDepartmentAdapter.notifyDataSetChanged();
                break;
            case "request_start":
                showLoading();
                break;
            case "common_fail":
                // The event data is cast to String, so any other type throws ClassCastException
                // here.
                showToast((String)changeEvent.getEventData());
                break;
            case "request_end":
                hideLoading();
                break;
        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    private void initViews(){
        mParentDepartmentAdapter = new HospitalFirstDepartmentAdapter(this,mParentDepartmentList);
        mListParent.setAdapter(mParentDepartmentAdapter);
        mChildDepartmentAdapter = new HospitalSecondDepartmentAdapter(this,mChildDepartmentList);
        mListChild.setAdapter(mChildDepartmentAdapter);
        // The lists stay empty until the department-list case in onStoreChange fills them.
        mActions.getHospitalDepartment();
    }

    /**
     * Both lists share this handler, and the parent's view id tells them apart.
     */
    @OnItemClick({R.id.list_parent,R.id.list_child})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        Intent intent=new Intent();
        switch (parent.getId()){
            case R.id.list_parent:
                // The index is stored so that a later department reload selects the same category,
                // unless the new list is shorter.
                firstDepartmentIndex = position;
                mChildDepartmentList.clear();
                if(mParentDepartmentList.get(position).departmentList != null)
                    mChildDepartmentList.addAll(mParentDepartmentList.get(position).departmentList);
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                mChildDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.list_child:
                //打开所选科室的医生列表
                intent.setClass(AppointDepartmentActivity.this,AppointDoctorListActivity.class);
                // The position indexes mChildDepartmentList, which holds the departments of the
                // currently selected category.
                DepartmentInfoBean departmentInfo = mChildDepartmentList.get(position);
                // The department's id and name are passed to the doctor list under these extra
                // keys.
                intent.putExtra("department_id",departmentInfo.department_id);
                intent.putExtra("department_name",departmentInfo.department_name);
                startActivity(intent);
                break;
        }
    }
}
