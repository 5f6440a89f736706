/*
 * Shows a patient list that is either the full list, when the store's group id is "-1", or one
 * group's members. It adds search, swipe menus for moving or deleting a patient, and navigation to
 * detail, add and group-management screens. onCreate passes the group_info extra to saveGroupInfo
 * before initView, which reads the store's group id and info to pick titles, menus and search
 * visibility. onResume reloads from a reset page, and each "query_patient_list_have_more" event
 * asks for the next page. onStoreChange picks the full or filtered list depending on whether the
 * search box has text, then setEmptyView toggles the empty hints. onPause unsubscribes the
 * actions.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AllPatientsActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.stores.AllPatientsStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.PatientListAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.torrivio.ydhospital.view.widget.PopWindowGenerator;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;

/**
 * Desc: 全部患者界面
 */
public class AllPatientActivity extends BaseActivity<AllPatientsActionsCreator, AllPatientsStore> {

    @BindView(R.id.patient_list)
    SwipeMenuRecyclerView mList;

    @BindView(R.id.search_container)
    RelativeLayout mSearchView;
    @BindView(R.id.rl_search)
    RelativeLayout mSearchHolder;
    @BindView(R.id.ll_search)
    LinearLayout mSearchBtn;
    @BindView(R.id.search_et)
    EditText mSearchInput;
    @BindView(R.id.search_tx)
    TextView mSearchShowText;
    @BindView(R.id.delete_btn)
    ImageView mDeleteBtn;


    @BindView(R.id.no_patient_hint)
    View mNoPatientHint;
    @BindView(R.id.search_empty_hint)
    View mSearchEmptyHint;

    HeaderBar mHeader;

    PatientListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_patient);
        ButterKnife.bind(this);
        // A missing extra yields null, and that null is passed on as the group info.
        mActions.saveGroupInfo((PatientGroupBean) getIntent().getSerializableExtra("group_info"));
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        initView();
        // Registered after initView, which creates mAdapter, because the empty-text branch calls
        // mAdapter.setData.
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
                // Empty text hides the clear button and shows the store's full list again.
                // Non-empty text sends a search whose result comes back as a "search_patient"
                // event.
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                    mAdapter.setData(mStore.cleanAndGetPatientList());
                    setEmptyView();
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mActions.searchPatientInList(s.toString());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen returns to the front, so changes made
        // on the add, group or detail screens show up.
        mActions.queryPatientList(mStore.getGroupId(),mStore.resetAndGetPage(),Constants.DEFAULT_PAGE_SIZE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the reload in onResume, so requests started while visible are unsubscribed
        // when the screen is paused.
        mActions.unSubscribe();
    }

    @Override
    protected AllPatientsStore createStore(Dispatcher mDispatcher) {
        return new AllPatientsStore(mDispatcher);
    }

    @Override
    protected AllPatientsActionsCreator createAction(Dispatcher mDispatcher) {
        return new AllPatientsActionsCreator(mDispatcher);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_search, R.id.delete_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search: {
                // Swaps the collapsed search button for the input. Clearing the text fires the
                // watcher's empty branch, which restores the full list.
                mSearchBtn.setVisibility(View.GONE);
                mSearchHolder.setVisibility(View.VISIBLE);
                mSearchInput.requestFocus();
                mSearchInput.setText("");
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden, so the user can type into
                // the newly focused input.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            }
            case R.id.delete_btn:

                // Only clears the text. The watcher then hides this button and restores the full
                // list.
                mSearchInput.setText("");
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event type strings come from the store; any other type is ignored here.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                String desc = (String) event.getEventData();
                showToast(desc);
                break;
            case "query_patient_list_sc":
                // Keeps an active search in place when page data arrives, so a reload does not
                // replace filtered results with the full list.
                if (!TextUtils.isEmpty(mSearchInput.getText().toString())) {
                    mAdapter.setData(mStore.getSearchPatientList());
                } else {
                    mAdapter.setData(mStore.cleanAndGetPatientList());
                }
                setEmptyView();
                // For a group, the title is refreshed from the store's group info after each load;
                // the full list keeps its fixed title.
                if(!"-1".equals(mStore.getGroupId())) {
                    mHeader.setTitle(mStore.getGroupInfo().group_name);
                }
                break;
            case "query_patient_list_have_more":
                // Asks for the following page with the same group id and page size. Each further
                // "have more" event repeats this, so paging goes on as long as the store keeps
                // sending it.
                mActions.queryPatientList(mStore.getGroupId(),mStore.incrementAndGetPage(),Constants.DEFAULT_PAGE_SIZE);
                break;
            case "search_patient":
                mAdapter.setData(mStore.getSearchPatientList());
                setEmptyView();
                break;
            case "delete_patient_suc":
                // After a delete, the screen shows whichever list is active, matching the choice
                // made for loaded pages.
                if (!TextUtils.isEmpty(mSearchInput.getText().toString())) {
                    mAdapter.setData(mStore.getSearchPatientList());
                } else {
                    mAdapter.setData(mStore.cleanAndGetPatientList());
                }
                setEmptyView();
                break;
        }
    }

    /**
     * 设置空界面
     */
    private void setEmptyView() {
        // Both hints are reset first, so exactly one or neither ends up visible. If the store's
        // patient count is 0, the full list shows the no-patient hint and hides search, while a
        // group shows the search-empty hint. If the store count is, say, 12 but the adapter has 0
        // rows because a search matched nothing, the search-empty hint shows. Otherwise the full
        // list shows search again.
        mNoPatientHint.setVisibility(View.GONE);
        mSearchEmptyHint.setVisibility(View.GONE);
        if (mStore.getPatientListSize() == 0) {//无患者或无搜索结果
            if ("-1".equals(mStore.getGroupId())) {
                mNoPatientHint.setVisibility(View.VISIBLE);//无患者时搜索框隐藏
                mSearchView.setVisibility(View.GONE);

            } else {
                mSearchEmptyHint.setVisibility(View.VISIBLE);
            }
        } else if (mAdapter.getItemCount() == 0) {//显示结果为0
            mSearchEmptyHint.setVisibility(View.VISIBLE);
        } else {//list非空
            if ("-1".equals(mStore.getGroupId())) {
                mSearchView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {

        mList.setLayoutManager(new LinearLayoutManager(AllPatientActivity.this));
        mList.addItemDecoration(new ListViewDecoration(28));//为swipeMenu留点距离
        // The full list gets a move-and-delete swipe menu, the patient title and a more-button
        // popup. A group gets a delete-only menu, its own name and a manage link, and the search
        // bar is hidden.
        if ("-1".equals(mStore.getGroupId())) {
            mHeader.setTitle(R.string.my_patient);
            mSearchInput.setHint(R.string.search_patient);
            mSearchShowText.setText(R.string.search_patient);
            mList.setSwipeMenuCreator(MySwipeMenuCreator.getAddAndDeleteSwipeMenu(this));//全部患者显示 转移分组 与 删除菜单
            mHeader.setRightImage(R.drawable.nav_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup sends add_patient and add_group clicks to their screens. Any other
                    // id does nothing.
                    PopWindowGenerator.createSelectFunctionPop(AllPatientActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.add_patient:
                                    startActivity(new Intent(AllPatientActivity.this, AddPatientActivity.class));
                                    break;
                                case R.id.add_group:
                                    startActivity(new Intent(AllPatientActivity.this, AddGroupActivity.class));
                                    break;
                            }
                        }
                    }).showAsDropDown(mHeader.getRightImageView());
                }

            });
        } else {
            mList.setSwipeMenuCreator(MySwipeMenuCreator.getDeleteSwipeMenu(this));//分组仅删除菜单
            mSearchView.setVisibility(View.GONE);
            mHeader.setTitle(mStore.getGroupInfo().group_name);
            mHeader.setRightText(R.string.manage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AllPatientActivity.this, AddGroupPreviewActivity.class);
                    // Hands the group's current members, name and id to the preview screen, with
                    // intent_from set to 1.
                    intent.putExtra("selected_patients", (Serializable) mStore.cleanAndGetPatientList());
                    intent.putExtra("group_name", mStore.getGroupInfo().group_name);
                    intent.putExtra("group_id", mStore.getGroupInfo().group_id);
                    intent.putExtra("intent_from", 1);
                    startActivity(intent);
                }
            });

        }
        initPatientsList();//swipe 与 listview的item有先后关系

    }

    /**
     * 患者列表 注意区分全部患者与某个组列表 显示有区别
     */
    private void initPatientsList() {
        // Built from whatever the store holds now. Real data replaces it when the load started in
        // onResume fires its events.
        mAdapter = new PatientListAdapter(this, mStore.cleanAndGetPatientList());
        /*
        左右滑动
         */
        mList.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int position, int direction) {
                // Closes the swiped row before acting, so the menu does not stay open behind a
                // dialog or a new screen.
                closeable.smoothCloseMenu();
                System.out.println("  menuPosition:" + position);
                if ("-1".equals(mStore.getGroupId())) {//全部患者
                    // adapterPosition picks the patient and position picks the menu item. In the
                    // full list, item 0 moves the patient to a group and any other item asks to
                    // delete.
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(AllPatientActivity.this, SelectGroupActivity.class);
                            intent.putExtra("patient_info",mAdapter.getItem(adapterPosition));
                            startActivity(intent);
                            break;
                        default:
                            showDeleteDialog(mAdapter.getItem(adapterPosition));
                            break;
                    }

                } else {//分组
                    // Group lists offer only deletion, so any menu position asks to delete.
                    showDeleteDialog(mAdapter.getItem(adapterPosition));
                }
            }
        });
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Opens the detail screen for the tapped row, using the adapter's current list,
                // which may be the search results.
                PatientBean data = mAdapter.getItem(pos);
                Intent intent = new Intent(AllPatientActivity.this, PatientDetailActivity.class);
                intent.putExtra("patient_info",data);
                startActivity(intent);
            }
        });
    }

    /**
     * Confirming deletes the patient from all patients or from the current group, based on the
     * store's group id, and the outcome arrives as a "delete_patient_suc" event. Cancel just
     * closes the dialog.
     */
    private void showDeleteDialog(final PatientBean bean) {
        new CommonDialog.Builder(this)
                .setTitle(R.string.delete_or_not_patient)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //set what would happen when positive button is clicked
                        System.out.println("Positive button onClick");
                        if("-1".equals(mStore.getGroupId())) {
                            mActions.deletePatientFromAll(bean);
                        } else {
                            mActions.deletePatientFromGroup(bean);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }
}
