/*
 * Searches the user's contacts and group chats while they type. onCreate asks the actions creator
 * to load both lists into the store. Each later non-empty edit sends the text, together with the
 * lists the store holds at that moment, to searchForDoctorAndGroupChat. The store answers through
 * onStoreChange: search events refill the adapter, and show_doc or show_group opens a doctor
 * profile or a group chat. Clearing the box, by typing or with the delete button, empties the list
 * without a query.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Context;
import android.content.Intent;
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

import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddressActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.chat.chatUi.ui.ChatActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.AddressSearchStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.AddressListSearchAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class SearchDoctorActivity extends BaseActivity<AddressActionsCreator, AddressSearchStore> {

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_list)
    RecyclerView mSearchList;
    @BindView(R.id.ll_search)
    LinearLayout mSearchFaceView;
    @BindView(R.id.delete_btn)
    ImageView mDeleteBtn;
    @BindView(R.id.search_empty_hint)
    View mSearchEmptyView;
    @BindView(R.id.rl_search)
    RelativeLayout mSearchView;

    AddressListSearchAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doctor);
        ButterKnife.bind(this);

        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle(R.string.search_raw);

        // The search panel is shown and ll_search hidden from the start, so the screen opens ready
        // for typing.
        mSearchView.setVisibility(View.VISIBLE);
        mSearchFaceView.setVisibility(View.GONE);

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text clears the results, the delete button and the no-results hint
                // locally; no query is sent for it.
                if(TextUtils.isEmpty(s.toString())) {
                    mAdapter.setData(null);
                    mDeleteBtn.setVisibility(View.GONE);
                    mSearchEmptyView.setVisibility(View.GONE);
                } else {
                    // Each non-empty edit sends the whole current text, not just the change;
                    // results return later as a search_contact_group_chat event.
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    //查询
                    mActions.searchForDoctorAndGroupChat(s.toString(),
                            mStore.getLocalContactList(),
                            mStore.getGroupChatList());

                }
            }
        });
        // Focus plus toggleSoftInput opens the keyboard on entry, since toggling shows it when it
        // is hidden at that moment.
        mSearchEt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mSearchList.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter is assigned after the watcher that uses it is attached, which works only
        // because no text edit happens before onCreate returns.
        mAdapter = new AddressListSearchAdapter(this, mActions);
        // The contact and group-chat loads that follow fill the store; a search typed before they
        // arrive passes whatever lists the store holds then.
        mSearchList.setAdapter(mAdapter);
        //获取联系人
        mActions.getLocalContactList();
        //获取群聊
        mActions.getGroupChatList();
    }

    @Override
    protected AddressSearchStore createStore(Dispatcher dispatcher) {
        return new AddressSearchStore(dispatcher);
    }

    @Override
    protected AddressActionsCreator createAction(Dispatcher dispatcher) {
        return new AddressActionsCreator(dispatcher);
    }

    /**
     * Receives each store change event; the type string picks the reaction, and types not listed
     * are ignored.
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
                // For common_fail the event data must be the message String, or the cast throws.
                showToast((String) event.getEventData());
                break;
            case "search_contact_group_chat":
                mAdapter.setData(mStore.getSearchItem());
                // Only this main search result toggles the no-results hint; the two show-all cases
                // below replace the list but leave the hint as it was.
                if(mAdapter.getItemCount() == 0) {
                    mSearchEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mSearchEmptyView.setVisibility(View.GONE);
                }
                break;
            case "search_show_all_doc":
                mAdapter.setData(mStore.getSearchItem());
                break;
            case "search_show_all_group":
                mAdapter.setData(mStore.getSearchItem());
                break;
            // The braces give each case its own scope so both can declare intent; a null doctor
            // opens nothing.
            case "show_doc": {
                DoctorBean doc = (DoctorBean) event.getEventData();
                if(doc != null) {
                    Intent intent = new Intent(this, DoctorInfoActivity.class);
                    intent.putExtra("doctor_info", doc);
                    startActivity(intent);
                }
            }
            break;
            case "show_group": {
                EMGroup emGroup = (EMGroup) event.getEventData();
                Intent intent = new Intent(this, ChatActivity.class);
                // ChatActivity is given the group's ID under the userId key, with chatType set to
                // 2.
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", emGroup.getGroupId());
                startActivity(intent);
            }
            break;
        }

    }

    @OnClick(R.id.delete_btn)
    public void onClick(View view) {
        // Setting empty text fires afterTextChanged, which clears the results and hides this
        // button.
        if(view.getId() == R.id.delete_btn) {
            mSearchEt.setText("");
        }
    }
}
