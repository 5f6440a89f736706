/*
 * Referral management menu. It sets a header with title and back icon, then opens either the
 * referral patients screen or the referral query screen depending on which of two views is tapped.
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

public class ReferralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        // Must follow setContentView so the click target ids exist when the bindings are made.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(R.string.trans_manager);
        headerBar.setDefaultBackIcon();


    }
    @OnClick({R.id.referral_patients, R.id.referral_query})
    public void onClick(View view) {
        // Ids other than the two bound ones fall through the switch untouched.
        switch (view.getId()) {
            case R.id.referral_patients:
                startActivity(new Intent(this, ReferralPatientsActivity.class));
                break;
            case R.id.referral_query:
                startActivity(new Intent(this, ReferralQueryActivity.class));
                break;
        }
    }
}
