/*
 * Shows the about-us layout under a header bar that has the default back icon and the about-us
 * title; the screen has no store, actions or other behaviour.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(R.string.about_us);
    }
}
