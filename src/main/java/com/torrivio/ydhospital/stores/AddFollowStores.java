/*
 * Store attached to the dispatcher whose subscribed handler does nothing, so it holds no state and
 * never emits a store change.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class AddFollowStores extends Store {

    public AddFollowStores(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
    }
}
