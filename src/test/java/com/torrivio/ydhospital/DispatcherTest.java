/*
 * Tests the dispatcher's routing: an action from LoginActionsCreator reaches the registered
 * stores, and a store's change event reaches the registered view that holds that store, all before
 * the action call returns. Handlers may be protected and may dispatch again from inside a
 * dispatch. Each test builds its own views and stores and registers both the view and its store.
 */
package com.torrivio.ydhospital;

import com.torrivio.ydhospital.actions.creator.LoginActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.LoginStore;
import com.torrivio.ydhospital.stores.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    /**
     * A view as BaseActivity makes one: it holds its store and has a protected handler.
     */
    static class View {
        /**
         * Package-visible so the tests can register the store next to its view.
         */
        final LoginStore mStore;
        final List<String> events = new ArrayList<>();

        View(Dispatcher dispatcher) {
            mStore = new LoginStore(dispatcher);
        }

        @Subscribe
        protected void onStoreChange(Store.StoreChangeEvent event) {
            events.add(event.getEventType() + ":" + event.getEventData());
        }
    }

    @Test
    public void actionReachesTheStoreAndItsChangeReachesTheViewInTheSameCall() {
        Dispatcher dispatcher = Dispatcher.get();
        View view = new View(dispatcher);
        dispatcher.register(view);
        dispatcher.register(view.mStore);
        LoginActionsCreator actions = new LoginActionsCreator(dispatcher);

        // An empty job number comes back as common_fail with 请输入您的工号 before login returns.
        actions.login("", "abc123");
        assertEquals("[common_fail:请输入您的工号]", view.events.toString());

        dispatcher.unRegister(view);
        dispatcher.unRegister(view.mStore);
        // Once both are unregistered the same action reaches no one, so the count stays at 1.
        actions.login("", "abc123");
        assertEquals(1, view.events.size());
    }

    @Test
    public void eachViewHearsOnlyTheStoreItHolds() {
        Dispatcher dispatcher = Dispatcher.get();
        View below = new View(dispatcher);
        View top = new View(dispatcher);
        for (View v : new View[]{below, top}) {
            dispatcher.register(v);
            dispatcher.register(v.mStore);
            // A second registration changes nothing.
            dispatcher.register(v.mStore);
        }
        // An object with no @Subscribe method can be registered without error.
        dispatcher.register(new Object());

        // Dispatched directly with error_msg as the key; each view gets the event once, though its
        // store was registered twice.
        dispatcher.dispatch("common_fail", "error_msg", "x");
        assertEquals("[common_fail:x]", top.events.toString());
        assertEquals("[common_fail:x]", below.events.toString());
    }

    @Test
    public void aHandlerMayDispatchAgain() {
        Dispatcher dispatcher = Dispatcher.get();
        final LoginActionsCreator actions = new LoginActionsCreator(dispatcher);
        View view = new View(dispatcher) {
            @Subscribe
            @Override
            protected void onStoreChange(Store.StoreChangeEvent event) {
                super.onStoreChange(event);
                // The second login, with an empty password, is dispatched from inside the handler;
                // the size guard fires on the first event only, so it arrives as event two and
                // does not loop.
                if (events.size() == 1) {
                    actions.login("10001", "");
                }
            }
        };
        dispatcher.register(view);
        dispatcher.register(view.mStore);

        actions.login("", "abc123");
        assertTrue(view.events.toString(), view.events.get(1).contains("请输入您的密码"));
        assertEquals(2, view.events.size());
    }
}
