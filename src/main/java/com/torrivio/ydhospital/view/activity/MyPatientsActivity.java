/*
 * Loads the patient list for the logged-in doctor and shows it in a ListView, or shows the
 * empty-state text instead. onCreate reads the login name from shared preferences and passes it to
 * the action creator. The result comes back as a store event carrying a list of ElectronicBean.
 * Tapping a row opens MyWebview with a page address built from that patient's number, under the
 * extra key "1".
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MainActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.ElectronicBean;
import com.torrivio.ydhospital.stores.MainStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.ElectronicAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MyWebview;

import java.util.List;

public class MyPatientsActivity extends BaseActivity<MainActionsCreator, MainStore> {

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
        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle("我的患者");
        // Reads login_name with an empty-string default, and passes it to the request unchanged.
        String doctorno = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
        mActions.getPatientsList(doctorno);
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
            // On failure the message is toasted and the list is swapped for the empty-state text.
            case "common_fail":
                showToast((String) event.getEventData());
                txtEmpty.setVisibility(View.VISIBLE);
                lstOpr.setVisibility(View.GONE);
                break;
            case "yhapp/doctor/patients":
                final List<ElectronicBean> list = (List<ElectronicBean>) event.getEventData();
                // An empty list shows the empty-state text and returns before any adapter or count
                // is set, so txtNum keeps its layout visibility.
                if (list.size() <= 0) {
                    txtEmpty.setVisibility(View.VISIBLE);
                    lstOpr.setVisibility(View.GONE);
                    return;
                }
                // list is final, so the click listener reads the same list the adapter shows.
                lstOpr.setAdapter(new ElectronicAdapter(this, list));
                lstOpr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The patient number is upper-cased and appended after id= in the page
                        // address.
                        startActivity(new Intent(MyPatientsActivity.this, MyWebview.class).putExtra("1", "https://203.0.113.10:7751/areasapp/apphome/DoqLeiView?id=" + ((ElectronicBean) list.get(position)).patientno.toUpperCase()));

                    }
                });
                txtNum.setVisibility(View.VISIBLE);
                // Shows the number of patients. For example, a list of three ends the label with
                // 3.
                txtNum.setText("患者人数:" + list.size());
                break;
            default:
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
