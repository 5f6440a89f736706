/*
 * Shows a department list with a search box in a one-way flow: input goes to
 * DepartmentActionsCreator, DepartmentStore answers with change events, and onStoreChange moves
 * the adapter between the store's full list and its search list. The full list is fetched once on
 * create. Typing runs a search, and clearing the box restores the full list. The search button and
 * delete icon both act only through the text box, so its watcher does the switching, and the
 * current text decides which list an arriving event may show.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DepartmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.DepartmentStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.DepartmentListAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

public class DepartmentActivity extends BaseActivity<DepartmentActionsCreator,DepartmentStore> {

    @BindView(R.id.department_list)
    RecyclerView mDepartmentList;
    @BindView(R.id.rl_search)
    RelativeLayout mSearchHolder;
    @BindView(R.id.ll_search)
    LinearLayout mSearchBtn;
    @BindView(R.id.search_et)
    EditText mSearchInput;
    @BindView(R.id.delete_btn)
    ImageView mDeleteBtn;
    /**
     * Built in onCreate from the store's current list; the watcher and onStoreChange replace its
     * data afterwards.
     */
    DepartmentListAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_department);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.item_department);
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
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                    mAdapter.setData(mStore.getDepartmentList());
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mActions.searchContent(s.toString());
                }
            }
        });
        // Starts with whatever list the store holds now; queryDepartmentList then fetches a fresh
        // one, which is handled by the query_depart_sc case.
        mAdapter = new DepartmentListAdapter(this,mStore.getDepartmentList(),true);
        mDepartmentList.setLayoutManager(new LinearLayoutManager(this));
        mDepartmentList.addItemDecoration(new ListViewDecoration(0));
        mDepartmentList.setAdapter(mAdapter);
        mActions.queryDepartmentList();
    }

    @Override
    protected DepartmentStore createStore(Dispatcher dispatcher) {
        return new DepartmentStore(dispatcher);
    }

    @Override
    protected DepartmentActionsCreator createAction(Dispatcher dispatcher) {
        return new DepartmentActionsCreator(dispatcher);
    }

    @OnClick({R.id.ll_search, R.id.delete_btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_search:
                mSearchBtn.setVisibility(View.GONE);
                mSearchHolder.setVisibility(View.VISIBLE
                );
                mSearchInput.requestFocus();
                // Clearing the text fires the watcher, so the box opens empty, with the full list
                // showing and the delete icon hidden.
                mSearchInput.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.delete_btn:
                // Also goes through the watcher, which hides this icon and restores the full list.
                mSearchInput.setText("");
                break;
        }
    }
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
                showToast(event.getEventData());
                break;
            // A fresh full list arrived; if the user is already typing, the search runs again so
            // the filter applies to the new data instead of the unfiltered list replacing the
            // results.
            case "query_depart_sc":
                if (TextUtils.isEmpty(mSearchInput.getText().toString())) {
                    mAdapter.setData(mStore.getDepartmentList());
                } else {
                    mActions.searchContent(mSearchInput.getText().toString());
                }
                break;
            case "search_content":
                // Results are ignored once the box is empty, so a late search answer cannot
                // overwrite the full list the watcher restored.
                if (!TextUtils.isEmpty(mSearchInput.getText().toString())) {
                    mAdapter.setData(mStore.getSearchList());
                }
                break;
        }
    }
}
