/*
 * Declares an activity with a header-bar setup, an onClick entry for the all-patients row whose
 * switch has no cases, and the shared handling of loading and failure events from its store. Its
 * factory methods for the action creator and the store return null.
 */
package com.torrivio.ydhospital.view.activity;

import android.view.View;

import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.EmptyActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.EmptyStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class EmptyActivity extends BaseActivity<EmptyActionsCreator, EmptyStore> {

    @Override
    protected EmptyActionsCreator createAction(Dispatcher dispatcher) {
        return null;
    }

    @Override
    protected EmptyStore createStore(Dispatcher dispatcher) {
        return null;
    }

    @OnClick({R.id.ll_all_patient})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void initView(){
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.my_patient);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Start and end events toggle the loading indicator; a failure event's data is shown as
        // toast text.
        switch (event.getEventType()) {
            case "request_start":
                //loading
                showLoading();
                break;
            case "request_end":
                //end
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
        }
    }
}
