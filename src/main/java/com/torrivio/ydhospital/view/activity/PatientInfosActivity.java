/*
 * Shows one patient's record passed in by Intent and offers one action button whose meaning comes
 * from the Action extra. initViews reads the PatientBean from patient_info and the Action string,
 * fills five text views and labels the button. onClick then either deletes the patient or sends an
 * update carrying the bean's fields. Results come back through onStoreChange, which drives the
 * loading indicator and toasts.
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
import com.torrivio.ydhospital.actions.creator.SearchPatientActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.SearchPatientStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class PatientInfosActivity
        extends BaseActivity<SearchPatientActionsCreator, SearchPatientStore> {

    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_gender)
    TextView txt_gender;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_id_card)
    TextView txt_id_card;
    @BindView(R.id.txt_patient_card)
    TextView txt_patient_card;
    @BindView(R.id.btn_action)
    Button btn_action;

    /**
     * Both fields are set in initViews during onCreate and read again on every button click.
     */
    PatientBean bean;
    String action;

    @Override
    protected SearchPatientStore createStore(Dispatcher dispatcher) {
        return new SearchPatientStore(dispatcher);
    }

    @Override
    protected SearchPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new SearchPatientActionsCreator(dispatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_infos);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("患者病例");

        // initViews must run after bind, since it writes into the bound text views.
        initViews();
    }

    @OnClick({R.id.btn_action})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_action:
                // Only the exact string Delete selects deletion; any other value, for example Add,
                // takes the update branch.
                if (action.equals("Delete")) {
                    mActions.deletePatient(bean.patient_id);
                } else {
                    // Resends the patient's current name, id card, phone and patient card
                    // unchanged, with a fixed final argument of 1.
                    mActions.updatePatient(bean.patient_id, bean.real_name, bean.id_card,
                            bean.phone, bean.patient_card, "1");
                }
                break;
        }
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
                // The failure payload is cast to String and shown as is.
                String fail = (String) event.getEventData();
                showToast(fail);
                break;
            case "update_success":
                showToast("成功");
                break;
        }
    }

    private void initViews() {
        bean = (PatientBean) getIntent().getSerializableExtra("patient_info");
        action = getIntent().getStringExtra("Action");

        txt_name.setText(bean.real_name);
        txt_gender.setText(bean.gender);
        txt_phone.setText(bean.phone);
        txt_id_card.setText(bean.id_card);
        txt_patient_card.setText(bean.patient_card);

        // Uses the same test as onClick, so the label matches what a click will do.
        if (action.equals("Delete")) {
            btn_action.setText("删除患者");
        } else {
            btn_action.setText("添加患者");
        }
    }
}
