/*
 * Registers with the dispatcher through the base Store constructor, but its onAction ignores every
 * action and it keeps no state of its own.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class StartFollowStore extends Store{

    public StartFollowStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {

    }
}
