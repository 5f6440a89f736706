/*
 * Ties a detail screen to its store and action creator. The base activity asks for both through
 * createStore and createAction. Each factory returns a new instance built on the dispatcher it is
 * given.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrivio.ydhospital.actions.creator.HasFollowCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.HasFollowDetailStore;

public class HasFollowDetailActivity extends BaseActivity<HasFollowCreator, HasFollowDetailStore>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HasFollowDetailStore createStore(Dispatcher dispatcher) {
        return new HasFollowDetailStore(dispatcher);
    }

    @Override
    protected HasFollowCreator createAction(Dispatcher dispatcher) {
        return new HasFollowCreator(dispatcher);
    }
}
