/*
 * Declares the follow-up detail screen, which sets no layout of its own. It only builds its store
 * and action creator, each on the dispatcher it is given.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrivio.ydhospital.actions.creator.FollowDetailCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.FollowDetailStore;

/**
 * 随访详情页面
 */

public class FollowDetailActivity extends BaseActivity<FollowDetailCreator, FollowDetailStore>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The store and the action creator are each built on the same dispatcher passed in.
     */
    @Override
    protected FollowDetailStore createStore(Dispatcher dispatcher) {
        return new FollowDetailStore(dispatcher);
    }

    @Override
    protected FollowDetailCreator createAction(Dispatcher dispatcher) {
        return new FollowDetailCreator(dispatcher);
    }
}
