/*
 * Lets a doctor choose which patient groups a patient belongs to and save that choice. The
 * activity calls methods on mActions, the store updates its lists and posts StoreChangeEvents, and
 * onStoreChange refreshes the two lists or moves to another screen. onCreate passes the patient
 * from the intent to the actions, builds both adapters over the store's lists, then requests all
 * groups for the current doctor. When that query succeeds, an existing patient's current groups
 * are requested next, while a new patient skips this step. The header's save button sends the
 * selected list as a new-patient add or as an update, depending on the is_new extra.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SelectGroupActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.stores.SelectGroupStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.SelectGroupAdapter;
import com.torrivio.ydhospital.view.adapters.SelectedGroupAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

import java.util.List;

/**
 * 选择分组
 */
public class SelectGroupActivity extends BaseActivity<SelectGroupActionsCreator, SelectGroupStore> {

    @BindView(R.id.group_list)
    RecyclerView mGroupList;
    @BindView(R.id.selected_group_list)
    RecyclerView mSelectedGroupList;

    SelectGroupAdapter mAdapter;
    SelectedGroupAdapter mSelectedAdapter;

    /**
     * Read from the "is_new" intent extra and false when the extra is missing. It decides whether
     * current groups are loaded and which save call is made.
     */
    boolean isNewPatient = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);
        ButterKnife.bind(this);

        isNewPatient = getIntent().getBooleanExtra("is_new",false);
        //保存患者信息
        mActions.getPatientInfo((PatientBean) getIntent().getSerializableExtra("patient_info"));
        // initView runs before the group query so that mAdapter and mSelectedAdapter already exist
        // when onStoreChange calls setData on them.
        initView();
        // Needs MyApplication to hold a logged-in doctor, because calling getDoctor_id on a null
        // result would throw here.
        mActions.queryAllGroups(MyApplication.getInstance().getDoctor().getDoctor_id());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected SelectGroupStore createStore(Dispatcher dispatcher) {
        return new SelectGroupStore(dispatcher);
    }

    @Override
    protected SelectGroupActionsCreator createAction(Dispatcher dispatcher) {
        return new SelectGroupActionsCreator(dispatcher);
    }

    /**
     * Dispatches on the event's type string, and unknown types have no effect. "common_fail" casts
     * the event data to String, so that event must carry a message.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "query_group_sc":
                // 更新所有分组
                mAdapter.setData(mStore.getGroupList());
                // 查询当前患者选中分组
                if (!isNewPatient) {
                    // Keyed by doctor id and the stored patient's id. The result comes back as a
                    // "query_patient_group" event.
                    mActions.queryPatientCurrentGroup(MyApplication.getInstance().getDoctor().getDoctor_id(), mStore.getPatientInfo
                            ().patient_id);
                }
                break;
            // Both lists are refreshed from the store: the selected grid is fully redrawn and the
            // full group list gets new data through setData.
            case "query_patient_group":
                // 更新选中分组
                mSelectedAdapter.setData(mStore.getSelectedGroupList());
                mSelectedAdapter.notifyDataSetChanged();
                // 刷新所有分组列表
                mAdapter.setData(mStore.getGroupList());
                break;
            // Only the selected grid changes here. A change position of -1 means nothing is
            // redrawn. Otherwise setData comes first so the adapter's count matches before it is
            // notified, and isRemove picks removal or insertion at that index, so position 2 with
            // isRemove true removes the third cell.
            case "select_or_not":
                // 单独位置刷新
                if (mStore.getChangePosition() != -1) {
                    mSelectedAdapter.setData(mStore.getSelectedGroupList());
                    if (mStore.isRemove()) {
                        mSelectedAdapter.notifyItemRemoved(mStore.getChangePosition());
                    } else {
                        mSelectedAdapter.notifyItemInserted(mStore.getChangePosition());
                    }
                }
                break;
            // AddGroupActivity opens on top of this screen, which is not finished and stays
            // beneath it.
            case "new_group":
                startActivity(new Intent(this, AddGroupActivity.class));
                break;
            // Finishes only this activity, which returns to whichever screen launched it.
            case "update_group":
                showToast("更新分组成功！");
                finish();
                break;
            // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
            // MyPatientActivity becomes the only screen and back cannot return to the selection
            // flow.
            case "add_success":
                showToast("添加分组成功！");
                Intent intent = new Intent(this, MyPatientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Uses the views bound by ButterKnife, so it must run after ButterKnife.bind. The adapters
     * receive the store's list objects together with mActions.
     */
    private void initView() {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.select_group);
        headerBar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store's selected list and the new group name held by the selected-group
                // adapter are sent in both branches. The update path passes null as its second
                // argument.
                List<PatientGroupBean> selectedGroupList = mStore.getSelectedGroupList();
                if(isNewPatient) {
                    mActions.addPatientInAll(mStore.getPatientInfo().patient_id,mSelectedAdapter.getNewGroupName(),selectedGroupList);
                }else{
                    mActions.updatePatientGroup(mStore.getPatientInfo().patient_id, null, selectedGroupList,mSelectedAdapter
                            .getNewGroupName());
                }
            }
        });
        mSelectedAdapter = new SelectedGroupAdapter(mActions, mStore.getSelectedGroupList());
        // Selected groups are shown as a vertical grid of three columns, and all groups as a
        // single vertical list.
        mSelectedGroupList.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mSelectedGroupList.setAdapter(mSelectedAdapter);

        mAdapter = new SelectGroupAdapter(mActions, mStore.getGroupList());
        mGroupList.setLayoutManager(new LinearLayoutManager(this));
        mGroupList.addItemDecoration(new ListViewDecoration(61 + 2));
        mGroupList.setAdapter(mAdapter);
    }
}
