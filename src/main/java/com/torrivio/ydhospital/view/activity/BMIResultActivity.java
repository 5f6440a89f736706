/*
 * Shows the BMI passed in the "BMI" intent extra. The value is rounded to one decimal, displayed,
 * and given to the weight widget for a status label, and the action creator is asked to fetch a
 * description for the rounded value. Store changes arrive in onStoreChange, which toggles the
 * loading indicator, shows failures as toasts and fills the description once the BMI result is
 * ready. The button just closes the page.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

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
import com.torrivio.ydhospital.view.widget.WeightTextView;

public class BMIResultActivity extends BaseActivity<MedicalToolsCreator, MedicalToolsStore> {

    @BindView(R.id.txt_bmi)
    TextView txt_bmi;
    @BindView(R.id.txt_weight)
    WeightTextView txt_weight;
    @BindView(R.id.btn_result)
    Button btn_result;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.txt_status)
    TextView txt_status;

    /**
     * Holds the rounded string, so the value shown and the value sent with the request are the
     * same.
     */
    String strBmi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmiwhite);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("BMI计算器");

        // A missing extra falls back to 0, which is shown as "0.0".
        double bmi = getIntent().getDoubleExtra("BMI", 0);
        // Locale.US forces a dot as the decimal separator on any device locale; for example,
        // 22.857 becomes "22.9".
        strBmi = String.format(Locale.US, "%.1f", bmi);
        txt_bmi.setText(strBmi);
        mActions.getBMI(strBmi);
        // The widget gets the unrounded value, and setWeight runs before getWeightResult so the
        // label is read after the widget holds it.
        txt_weight.setWeight(bmi);
        txt_status.setText("(" + txt_weight.getWeightResult() + ")");

    }

    @Override
    protected MedicalToolsStore createStore(Dispatcher dispatcher) {
        return new MedicalToolsStore(dispatcher);
    }

    @Override
    protected MedicalToolsCreator createAction(Dispatcher dispatcher) {
        return new MedicalToolsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent) {
        switch (storeChangeEvent.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The failure message travels as the event data and is cast to String.
                showToast((String) storeChangeEvent.getEventData());
                break;
            case "action_get_bmi":
                // The description comes from the store, not from the event itself.
                MedicalBean medicalBmi = mStore.getBmiBean();
                txt_content.setText(medicalBmi.result_desc);
                break;
        }
    }

    @OnClick(R.id.btn_result)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_result) {
            finish();
        }
    }
}
