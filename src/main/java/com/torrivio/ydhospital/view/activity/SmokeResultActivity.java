/*
 * Shows the outcome of the smoking self-test. onCreate reads year, count and content from the
 * intent and asks the actions for a result. When the store signals "action_get_smoke", the result
 * text of the store's MedicalBean fills the day-loss view. The single button only closes the
 * screen.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MedicalToolsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MedicalBean;
import com.torrivio.ydhospital.stores.MedicalToolsStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class SmokeResultActivity extends BaseActivity<MedicalToolsCreator, MedicalToolsStore> {
    /**
     * Raw intent extras, kept as strings and passed unchanged to getSmoke. A missing extra arrives
     * as null.
     */
    String year;
    String count;
    String content;
    @BindView(R.id.btn_result)
    Button btnResult;
    @BindView(R.id.txt_day_lose)
    TextView txt_day_lose;
    @BindView(R.id.txt_hour_lose)
    TextView txt_hour_lose;

    @Override
    protected MedicalToolsStore createStore(Dispatcher dispatcher) {
        return new MedicalToolsStore(dispatcher);
    }

    @Override
    protected MedicalToolsCreator createAction(Dispatcher dispatcher) {
        return new MedicalToolsCreator(dispatcher);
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
                showToast((String) event.getEventData());
                break;

            // Reads the bean the store holds after the smoke request, and its result string
            // replaces the text of txt_day_lose.
            case "action_get_smoke":
                MedicalBean smokeBean = mStore.getSmokeBean();
                txt_day_lose.setText(smokeBean.result);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_result);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        mHeaderBar.setTitle("吸烟危害自测");
        year = getIntent().getStringExtra("year");
        count = getIntent().getStringExtra("count");
        content = getIntent().getStringExtra("content");
        // Sent once in each onCreate, so when a configuration change recreates the activity the
        // request is made again.
        mActions.getSmoke(year, count, content);
    }


    @OnClick({R.id.btn_result})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_result:
                finish();
                break;

        }
    }
}
