package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class PatientEduStores extends Store {
    public PatientEduStores(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * This store handles no action types, so dispatched actions never change it.
     */
    @Override
    @Subscribe
    public void onAction(Action action) {

    }
}
