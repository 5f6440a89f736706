/*
 * Lets the doctor pick patients for a patient group, either an existing group or a new one.
 * onCreate hands the launching Intent's extras to the store through action calls, builds the
 * views, then requests the first page of the doctor's patients. The store reports back through
 * string-typed events in onStoreChange, which refill the two lists. The full or searched patient
 * list is shown vertically, and the current selection is shown in a horizontal strip beside the
 * search box. The header's save button sends the selection to an existing group or creates a new
 * one, depending on the saved intent_from value.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import appframe.utils.DisplayHelperUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AddGroupMemberActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.AddGroupMemberStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.AddGroupMemberListAdapter;
import com.torrivio.ydhospital.view.adapters.SelectedGroupMemberListAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MaxWidthLinearLayoutManager;

import java.io.Serializable;
import java.util.List;

/**
 * 添加分组成员
 */

public class AddGroupMemberActivity extends BaseActivity<AddGroupMemberActionsCreator, AddGroupMemberStore> {
    @BindView(R.id.member_list)
    RecyclerView mMemberList;
    @BindView(R.id.search_container)
    RelativeLayout mSearchContainer;
    @BindView(R.id.rl_search)
    RelativeLayout mSearchHolder;
    @BindView(R.id.ll_search)
    LinearLayout mSearchBtn;
    @BindView(R.id.search_et)
    EditText mSearchInput;
    @BindView(R.id.delete_btn)
    ImageView mDeleteBtn;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Horizontal strip of already chosen patients; its width is capped in initView.
     */
    @BindView(R.id.selected_list)
    RecyclerView mSelectedList;

    /**
     * Its data is swapped between the full patient list and search results. It is built with the
     * action creator rather than the activity.
     */
    AddGroupMemberListAdapter mAdapter;
    SelectedGroupMemberListAdapter mSelectedMemberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_member);
        ButterKnife.bind(this);
        // These extras go to the store before initView, because initView reads the store's patient
        // lists to build both adapters and to style the search box.
        mActions.saveGroupId(getIntent().getStringExtra("group_id"));
        // Defaults to -1 when the extra is absent. Save treats only 1 as an existing group, so any
        // other value, including a missing one, creates a new group.
        mActions.saveIntentFrom(getIntent().getIntExtra("intent_from",-1));
        mActions.saveSelectedPatients((List<PatientBean>) getIntent().getSerializableExtra("selected_patients"));
        mActions.saveGroupName(getIntent().getStringExtra("group_name"));
        initView();
        // Asks for page 1 of the logged-in doctor's patients, with Constants.DEFAULT_PAGE_SIZE
        // rows. The reply arrives as the query_patient_list_sc event.
        mActions.queryAllPatientList(MyApplication.getInstance().getDoctor().getDoctor_id(), "-1", 1, Constants.DEFAULT_PAGE_SIZE);
    }

    private void initView() {
        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle(R.string.add_group_member);
        // With intent_from 1, the selection is added to the group whose id was passed in;
        // otherwise a new group is created under the passed name. Success comes back as
        // add_patient_2_group_sc or add_group_sc.
        bar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("111111111");
                List<PatientBean> p = mStore.getSelectedPatients();
                System.out.println("AddGroupMemberActivity:" + p.size());
                if(mStore.getIntentFrom() == 1){
                    mActions.addPatients2Group(mStore.getGroupId(),p);
                }else{
                    mActions.addGroup(mStore.getGroupName(),p);
                }
            }
        });

        mSearchInput.setHint(R.string.search_patient);
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged:" + s.toString());
                // Empty text hides the clear button and shows the store's full list again without
                // a new request. Non-empty text runs a search whose result arrives as
                // search_patient.
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                    mAdapter.setData(mStore.getAllPatients());
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mActions.searchPatientInList(s.toString());
                }
            }
        });

        // Starts with whatever the store holds now; the query_patient_list_sc event replaces it
        // once the request finishes.
        mAdapter = new AddGroupMemberListAdapter(mActions, mStore.getAllPatients());
        mMemberList.setLayoutManager(new LinearLayoutManager(this));
        mMemberList.addItemDecoration(new ListViewDecoration(98));
        mMemberList.setAdapter(mAdapter);

        // Integer math multiplies before dividing, so a 1080 px wide screen gives 1080 * 2 / 3 =
        // 720 px for the selected strip.
        int maxWidth = DisplayHelperUtils.getScreenWidth() * 2 / 3;
        mSelectedMemberAdapter = new SelectedGroupMemberListAdapter(this, mStore.getSelectedPatients());
        mSelectedList.setLayoutManager(new MaxWidthLinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false,maxWidth));
        mSelectedList.setAdapter(mSelectedMemberAdapter);

        // Styles the search area once for the preselection passed in; selection_change restyles it
        // later.
        showSearchView();
    }

    /**
     * With at least one selected patient, the search button is hidden and a plain, icon-less input
     * is shown on white. With none, the holder gets the bg_search background, the search icon and
     * a grey container, but the visibility of the button and the holder is left as it was.
     */
    private void showSearchView() {
        if (mSelectedMemberAdapter.getItemCount() != 0) {
            mSearchBtn.setVisibility(View.GONE);
            mSearchHolder.setVisibility(View.VISIBLE);
            mSearchHolder.setBackground(null);
            mSearchContainer.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
            mSearchInput.setCompoundDrawables(null, null, null, null);
            // The last index is count-1. This branch runs only when the count is non-zero, so the
            // position is never -1.
            mSelectedList.scrollToPosition(mSelectedMemberAdapter.getItemCount()-1);
        } else {
            mSearchHolder.setBackgroundResource(R.drawable.bg_search);
            Drawable leftDrable = getResources().getDrawable(R.drawable.search);
            mSearchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrable, null, null, null);
            mSearchContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey_f5f5f5));
        }
    }

    @Override
    protected AddGroupMemberStore createStore(Dispatcher dispatcher) {
        return new AddGroupMemberStore(dispatcher);
    }

    @Override
    protected AddGroupMemberActionsCreator createAction(Dispatcher dispatcher) {
        return new AddGroupMemberActionsCreator(dispatcher);
    }

    /**
     * Clearing the text on delete_btn fires afterTextChanged, which restores the full list.
     * ll_search swaps the button for the input, focuses it and toggles the soft keyboard.
     */
    @OnClick({R.id.delete_btn, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_btn:
                mSearchInput.setText("");
                break;
            case R.id.ll_search:
                mSearchBtn.setVisibility(View.GONE);
                mSearchHolder.setVisibility(View.VISIBLE);
                mSearchInput.requestFocus();
                mSearchInput.setText("");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        // The case strings must match the event types the store posts; an unmatched type is
        // ignored.
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String)event.getEventData());
                break;
            case "query_patient_list_sc":
                mAdapter.setData(mStore.getAllPatients());
                break;
            case "search_patient":
                mAdapter.setData(mStore.getSearchPatientList());
                break;
            // Returns the updated selection under selected_patients. AddGroupPreviewActivity reads
            // it for REQUEST_CODE_ADD_PATIENT.
            case "add_patient_2_group_sc":
                showToast("保存成功");
                Intent intent = new Intent();
                intent.putExtra("selected_patients",(Serializable)mStore.getSelectedPatients());
                setResult(RESULT_OK,intent);
                finish();
                break;
            // The new-group path returns RESULT_OK with no result Intent.
            case "add_group_sc":
                showToast("新分组添加成功");
                setResult(RESULT_OK);
                finish();
                break;
            // Refreshes the strip, then restyles the search area, which scrolls to the newest pick
            // when the list is non-empty.
            case "selection_change":
                mSelectedMemberAdapter.setData(mStore.getSelectedPatients());
                showSearchView();
                break;
        }
    }
}
