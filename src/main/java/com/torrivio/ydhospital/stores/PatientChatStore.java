package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class PatientChatStore extends Store {
    public PatientChatStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void onAction(Action action) {

    }
}
