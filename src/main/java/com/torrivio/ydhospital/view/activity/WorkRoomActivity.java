/*
 * Shows the duty rooms and lets the user filter them. onCreate binds the adapter to the store's
 * duty-room list and requests that list, and store events then swap the adapter between the full
 * list and the store's search result. Each edit of the search box either restores the full list
 * (when the text is empty) or dispatches a search. The clear button and opening the search box
 * both empty the text, and so both return to the full list.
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

/**
 * Duty-room phone directory with inline search; DepartmentActivity's screen, fed by
 * queryDutyRoomList ("query_duty_sc") instead of the department list.
 */
public class WorkRoomActivity extends BaseActivity<DepartmentActionsCreator, DepartmentStore> {

    View mSearchHolder;
    View mSearchBtn;
    EditText mSearchInput;
    ImageView mDeleteBtn;
    DepartmentListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.chat_duty_room_title);

        mSearchHolder = findViewById(R.id.rl_search);
        mSearchBtn = findViewById(R.id.ll_search);
        mSearchInput = findViewById(R.id.search_et);
        mDeleteBtn = findViewById(R.id.delete_btn);
        RecyclerView dutyList = findViewById(R.id.department_list);

        // The adapter starts with whatever list the store holds at this point; query_duty_sc hands
        // it the store's list again later.
        mAdapter = new DepartmentListAdapter(this, mStore.getDutyRoomList(), false);
        dutyList.setLayoutManager(new LinearLayoutManager(this));
        dutyList.addItemDecoration(new ListViewDecoration(0));
        dutyList.setAdapter(mAdapter);

        // Empty text shows the whole list again; other text is filtered by the store and comes
        // back as "search_content".
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is handled locally, without dispatching a search, and the clear
                // button is hidden.
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                    mAdapter.setData(mStore.getDutyRoomList());
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    // Every non-empty edit dispatches a search, so typing abc sends three
                    // searches: a, ab and abc.
                    mActions.searchContent(s.toString());
                }
            }
        });
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the search button for the input box. Setting empty text fires
                // afterTextChanged, so the full list is restored before typing starts.
                mSearchBtn.setVisibility(View.GONE);
                mSearchHolder.setVisibility(View.VISIBLE);
                mSearchInput.requestFocus();
                mSearchInput.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's state, showing it when it is hidden.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing takes the same watcher path as deleting by hand: the button hides and
                // the full list comes back.
                mSearchInput.setText("");
            }
        });

        mActions.queryDutyRoomList();
    }

    @Override
    protected DepartmentStore createStore(Dispatcher dispatcher) {
        return new DepartmentStore(dispatcher);
    }

    @Override
    protected DepartmentActionsCreator createAction(Dispatcher dispatcher) {
        return new DepartmentActionsCreator(dispatcher);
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
                showToast((String) event.getEventData());
                break;
            case "query_duty_sc":
                // Both lists are read from the store; the event type only tells which one to show.
                mAdapter.setData(mStore.getDutyRoomList());
                break;
            case "search_content":
                mAdapter.setData(mStore.getSearchList());
                break;
        }
    }
}
