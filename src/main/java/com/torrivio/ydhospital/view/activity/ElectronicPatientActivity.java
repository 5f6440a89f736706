/*
 * Shows a doctor's patients for the inpatient electronic medical record and opens a record page
 * for the tapped patient. onCreate requests the list for the doctor code passed in the intent.
 * onStoreChange then reacts to the store's events by type. It shows loading on request start and
 * end, and an empty view on failure or an empty list. Otherwise it fills the list and shows a
 * patient count; tapping a patient opens MyWebview at a fixed web address keyed by the patient
 * number.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MainActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.ElectronicBean;
import com.torrivio.ydhospital.stores.MainStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.ElectronicAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MyWebview;

import java.util.List;

public class ElectronicPatientActivity extends BaseActivity<MainActionsCreator, MainStore> {
    @BindView(R.id.lst_opr)
    ListView lstOpr;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.txt_num)
    TextView txtNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("电子病历");
        // Passes the "doctCode" extra to the list request; this is null if the caller did not set
        // it.
        mActions.getPatientsList(getIntent().getStringExtra("doctCode"));
    }



    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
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
                // On failure the event data is taken as the message text, and the list is swapped
                // for the empty view.
                showToast((String) event.getEventData());
                txtEmpty.setVisibility(View.VISIBLE);
                lstOpr.setVisibility(View.GONE);
                break;
            case "yhapp/doctor/patients":
                // list is final so the item-click listener below can read the tapped entry from
                // it.
                final List<ElectronicBean> list = (List<ElectronicBean>) event.getEventData();
                // An empty list shows the empty view and returns before an adapter is set, so the
                // count stays hidden.
                if (list.size() <= 0) {
                    txtEmpty.setVisibility(View.VISIBLE);
                    lstOpr.setVisibility(View.GONE);
                    return;
                }
                lstOpr.setAdapter(new ElectronicAdapter(ElectronicPatientActivity.this, list));
                lstOpr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the same list given to the adapter; the patient number
                        // is upper-cased and URL-encoded as the id query value.
                        startActivity(new Intent(ElectronicPatientActivity.this,MyWebview.class).putExtra("1","https://203.0.113.10:7751/areasapp/apphome/DoqLeiView?id="+Uri.encode(list.get(position).patientno.toUpperCase())));
                    }
                });
                txtNum.setVisibility(View.VISIBLE);
                // Example: three patients give a count text ending in 3.
                txtNum.setText("患者人数:" + list.size());

                break;
        }
    }

    @Override
    protected MainStore createStore(Dispatcher dispatcher) {
        return new MainStore(dispatcher);
    }

    @Override
    protected MainActionsCreator createAction(Dispatcher dispatcher) {
        return new MainActionsCreator(dispatcher);
    }
}
