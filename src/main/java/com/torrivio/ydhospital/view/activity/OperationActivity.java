/*
 * Lists the operating room schedule. onCreate sends getSurgeryList through the action creator, and
 * onStoreChange reacts to what the store reports. It toggles the loading indicator and shows the
 * empty text in place of the list on failure or an empty result. Otherwise it fills the ListView
 * with an OperationAdapter. Tapping a row opens OperationDetailActivity with that row's OperaBean
 * as the "OperaBean" extra.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MainActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.OperaBean;
import com.torrivio.ydhospital.stores.MainStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.OperationAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.List;

public class OperationActivity extends BaseActivity<MainActionsCreator, MainStore> {
    @BindView(R.id.lst_opr)
    ListView lstOpr;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        ButterKnife.bind(this);

        HeaderBar headerar = new HeaderBar(this);
        headerar.setDefaultBackIcon();
        headerar.setTitle("手术室安排表");

        // Sent once per creation and not again on resume, so the list is the one loaded when the
        // activity started.
        mActions.getSurgeryList();
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){
            //通用
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                // A failure hides the list and shows the empty text, the same state as an empty
                // result.
                showToast((String)event.getEventData());
                txtEmpty.setVisibility(View.VISIBLE);
                lstOpr.setVisibility(View.GONE);
                break;

            case "yhapp/surgery/list":
                // The event data is cast without a check to a list of OperaBean. It must not be
                // null, because its size is read next.
                final List<OperaBean> list = (List<OperaBean>) event.getEventData();
                if(list.size()<=0){
                    txtEmpty.setVisibility(View.VISIBLE);
                    lstOpr.setVisibility(View.GONE);
                    // This returns instead of breaking, so no adapter or click listener is set for
                    // an empty result.
                    return;
                }
                lstOpr.setAdapter(new OperationAdapter(this,list));
                lstOpr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // list is final so the listener can read it. The bean is passed as
                        // Serializable under the key that OperationDetailActivity reads.
                        startActivity(new Intent(OperationActivity.this,OperationDetailActivity.class).putExtra("OperaBean", (Serializable) list.get(position)));
                    }
                });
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
