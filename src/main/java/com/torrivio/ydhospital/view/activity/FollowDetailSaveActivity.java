/*
 * Activity that only wires up the same Flux pair as the edit screen: the base class calls the two
 * factories, which build a FollowDetailCreator and a FollowDetailStore on one dispatcher. onCreate
 * simply defers to the base class.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrivio.ydhospital.actions.creator.FollowDetailCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.FollowDetailStore;

public class FollowDetailSaveActivity extends BaseActivity<FollowDetailCreator, FollowDetailStore> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    // 3. 创建并返回相应的Store
    @Override
    protected FollowDetailStore createStore(Dispatcher dispatcher) {
        // Each call builds a fresh store bound to the dispatcher the base class passes in.
        return new FollowDetailStore(dispatcher);
    }

    // 2. 创建并返回Action
    @Override
    protected FollowDetailCreator createAction(Dispatcher dispatcher) {
        return new FollowDetailCreator(dispatcher);
    }
}
