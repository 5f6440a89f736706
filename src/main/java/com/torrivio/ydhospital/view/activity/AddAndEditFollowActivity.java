/*
 * Screen for the list of follow-up content, wired to the dispatcher through the AddFollowCreator
 * and AddFollowStores that the BaseActivity hooks create. onCreate binds the views and sets up a
 * header whose back button finishes the activity, then builds the popup menu. Tapping the floating
 * add button shows SelectPopupWindow at the bottom of the main_follow view. Any click inside the
 * popup dismisses it.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddFollowCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.AddFollowStores;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.SelectPopupWindow;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AddAndEditFollowActivity extends BaseActivity<AddFollowCreator, AddFollowStores> {


    @BindView(R.id.follow_content_list)
    SwipeMenuRecyclerView followContentList;
    @BindView(R.id.add_follow)
    FloatingActionButton addFollow;
    HeaderBar mHeader;
    /**
     * Created once in initview and reused for every show; itemsOnClick dismisses it before it
     * checks the clicked id.
     */
    SelectPopupWindow menuWindow;

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
            }
        }
    };

    @Override
    protected AddFollowStores createStore(Dispatcher dispatcher) {
        return new AddFollowStores(dispatcher);
    }

    @Override
    protected AddFollowCreator createAction(Dispatcher dispatcher) {
        return new AddFollowCreator(dispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow);
        ButterKnife.bind(this);
        mHeader = new HeaderBar(this);
        // The back icon gets an explicit listener that finishes this screen.
        mHeader.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeader.setTitle(R.string.follow_content);
        mHeader.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // initview has to run after ButterKnife.bind because it uses the bound addFollow button.
        initview();
    }

    private void initview() {
        // 实例化SelectPopupWindow
        menuWindow = new SelectPopupWindow(this, itemsOnClick);
        // 点击按钮显示窗口
        addFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A popup that is already showing is dismissed first, so showAtLocation is always
                // called on a closed window.
                if (menuWindow != null && menuWindow.isShowing()) {
                    menuWindow.dismiss();
                }
                menuWindow.showAtLocation((View) AddAndEditFollowActivity.this.findViewById(R.id.main_follow),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * The binding class attaches this handler to add_follow, but the listener set later in
     * initview replaces it, because a view keeps only one OnClickListener.
     */
    @OnClick(R.id.add_follow)
    public void onClick() {
    }
}
