/*
 * Relays dispatcher actions as store changes without holding any state: request start and end,
 * failures carrying error_msg as payload, and add_group_sc. Any other action type is ignored.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class AddGroupStore extends Store{
    public AddGroupStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                // error_msg is forwarded unchanged so the view can show it.
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "add_group_sc":
                emitStoreChange("add_group_sc");
                break;
        }
    }
}
