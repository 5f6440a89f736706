/*
 * Shows the referral patients screen with a titled header and back icon. The add-new-patient view
 * is wired to onClick through ButterKnife.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class ReferralPatientsActivity extends AppCompatActivity{
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_patients);
        // Binding after setContentView lets the add-patient click target be found.
        ButterKnife.bind(this);
    HeaderBar headerBar=new HeaderBar(this);
    headerBar.setTitle(R.string.trans_manager);
    headerBar.setDefaultBackIcon();


    }
    @OnClick(R.id.add_new_patient_info)
    public void onClick(View view) {
        // Only the add-new-patient id is bound, so it is the only case.
        switch (view.getId()) {
            case R.id.add_new_patient_info:
                break;
        }
    }
}
