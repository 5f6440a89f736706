/*
 * Shows the agreement screen and styles its header from the intent_from extra. A value of 2 gives
 * a back icon, the service-term title and a hidden divider. Any other value, including the default
 * of -1 when the extra is absent, gives back text on a white bar with the agreement title in dark
 * text.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * Desc: 协议
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        int from = getIntent().getIntExtra("intent_from",-1);
        HeaderBar mHeader = new HeaderBar(this);
        if (from == 2){
            mHeader.setDefaultBackIcon();
            mHeader.setTitle(R.string.service_term);
            findViewById(R.id.divider).setVisibility(View.GONE);
        }else{
            mHeader.setDefaultBackText();
            mHeader.setBackGround(android.R.color.white);
            mHeader.setTitle(R.string.title_agreement, R.color.tx_color_333333);
        }
    }
}
