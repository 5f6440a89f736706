/*
 * Patient summary screen. onCreate inflates the layout and binds four views, and the factory
 * methods pair a SearchPatientActionsCreator with a SearchPatientStore. onStoreChange reacts to
 * store events: request start and end toggle the loading indicator, failures show the store's
 * message, and add_success shows a fixed notice.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SearchPatientActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.SearchPatientStore;
import com.torrivio.ydhospital.stores.Store;

public class PatientInfoActivity
        extends BaseActivity<SearchPatientActionsCreator, SearchPatientStore> {

    @BindView(R.id.patient_head)
    ImageView mPatientPhoto;
    @BindView(R.id.patient_sex)
    ImageView mPatientSex;
    @BindView(R.id.patient_name)
    TextView mPatientName;
    @BindView(R.id.patient_age)
    TextView mPatientAge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected SearchPatientStore createStore(Dispatcher dispatcher) {
        return new SearchPatientStore(dispatcher);
    }

    @Override
    protected SearchPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new SearchPatientActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For common_fail the event data is expected to be the message String; any other
                // type would fail this cast.
                String fail = (String) event.getEventData();
                showToast(fail);
                break;
            case "add_success":
                showToast("已发送等待对方确认");
                // Event types not listed here are ignored.
                break;
        }
    }
}
