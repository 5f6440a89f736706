/*
 * Shows the add-patient screen: a header with a back icon and three account options, where
 * choosing manual entry opens SearchPatientActivity. It extends AppCompatActivity directly rather
 * than BaseActivity, so it has no store or action creator. All of its behaviour lives in onCreate,
 * initView and the shared onClick.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 添加患者
 */

public class AddPatientActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient);
        // Binding attaches the three option views' clicks to onClick, so setContentView must come
        // first.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle(R.string.add_patient);
    }

    @OnClick({R.id.photo_account, R.id.scan_patient_account, R.id.input_patient_account})
    public void onClick(View view) {
        // The switch matches on the clicked view's id, and the three ids are the ones registered
        // by the annotation above.
        switch (view.getId()) {
            case R.id.photo_account:
                break;
            case R.id.scan_patient_account:
                break;
            case R.id.input_patient_account:
                startActivity(new Intent(this, SearchPatientActivity.class));
                break;
        }
    }
}
