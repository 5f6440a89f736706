/*
 * Passes the dispatcher to the Store base class; onAction has an empty body, so no action changes
 * state or emits an event.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class GroupChatContainerStore extends Store {

    public GroupChatContainerStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void onAction(Action action) {

    }
}
