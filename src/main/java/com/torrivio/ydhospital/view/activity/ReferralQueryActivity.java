/*
 * Shows the referral query layout, without a header or view bindings.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrivio.ydhospital.R;

public class ReferralQueryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_query);
    }
}
