package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * A store keeps a screen's state. It receives actions through its @Subscribe onAction and tells the
 * registered views that hold it of a change, through the same dispatcher.
 */
public abstract class Store {
    private final Dispatcher mDispatcher;

    protected Store(Dispatcher dispatcher) {
        this.mDispatcher = dispatcher;
    }

    public abstract void onAction(Action action);

    protected void emitStoreChange(String type) {
        emitStoreChange(type, null);
    }

    protected void emitStoreChange(String type, Object data) {
        mDispatcher.emitChange(this, new StoreChangeEvent(type, data));
    }

    public static class StoreChangeEvent {
        private final String mEventType;
        private final Object mEventData;

        public StoreChangeEvent(String eventType, Object eventData) {
            this.mEventType = eventType;
            this.mEventData = eventData;
        }

        public String getEventType() {
            return mEventType;
        }

        @SuppressWarnings("unchecked")
        public <T> T getEventData() {
            return (T) mEventData;
        }
    }
}
