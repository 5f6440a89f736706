/*
 * Shows a screen for choosing a follow-up patient: a swipe-menu list plus a search bar, backed by
 * a ToFollowStore and a ToFollowActionsCreator built on the dispatcher handed to createStore and
 * createAction. onCreate sets the layout, binds the annotated view fields with ButterKnife, builds
 * a back-icon header with its title and then calls initView. initView needs the bound fields
 * because it sets the list's layout manager, item spacing and swipe menu, and gives the search
 * input and its placeholder the same hint text. The search watcher prints each edited text to
 * standard output.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ToFollowActionsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.ToFollowStore;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;
import com.torrivio.ydhospital.view.widget.MySwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Desccription: 随访患者列表
 */
public class AllFollowPatientActivity extends BaseActivity<ToFollowActionsCreator,ToFollowStore> {

    @BindView(R.id.all_followpatient_list)
    SwipeMenuRecyclerView allFollowpatientList;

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

    HeaderBar mHeader;

    /**
     * Builds this screen's store on the dispatcher it is given.
     */
    @Override
    protected ToFollowStore createStore(Dispatcher mDispatcher) {
        return new ToFollowStore(mDispatcher);
    }

    /**
     * Builds this screen's action creator on the dispatcher it is given.
     */
    @Override
    protected ToFollowActionsCreator createAction(Dispatcher mDispatcher) {
        return new ToFollowActionsCreator(mDispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_follow_activity);
        // Must run before HeaderBar and initView, because initView dereferences the @BindView
        // fields and would hit nulls otherwise.
        ButterKnife.bind(this);
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle(R.string.choose_follow_patient);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        allFollowpatientList.setLayoutManager(new LinearLayoutManager(AllFollowPatientActivity.this));
        allFollowpatientList.addItemDecoration(new ListViewDecoration(28));//为swipeMenu留点距离
        allFollowpatientList.setSwipeMenuCreator(MySwipeMenuCreator.getPatientInfoSwipeMenu(this));
        // The input hint and the collapsed search label show the same string, so the bar reads the
        // same before and after it opens.
        mSearchInput.setHint(R.string.search_patient);
        mSearchShowText.setText(R.string.search_patient);

        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including programmatic setText calls.
            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged:" + s.toString());
                TextUtils.isEmpty(s.toString());
            }
        });
    }

}
