/*
 * Relays loading, failure and list-result actions to its listeners without keeping any state. The
 * doctor patients and surgery list results share one case and are re-emitted under the action's
 * own type with the success data as payload, so listeners tell them apart by event type.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class MainStore extends Store{

    public MainStore(Dispatcher dispatcher) {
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
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "yhapp/doctor/patients":
            case "yhapp/surgery/list":
                emitStoreChange(action.getType(),action.getData().get("success_data"));
                break;
        }
    }
}
