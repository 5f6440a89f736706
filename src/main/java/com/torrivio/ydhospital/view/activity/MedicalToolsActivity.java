/*
 * Menu screen of medical tools: each of five icons opens its own screen, and one of them reuses
 * MedicalLibraryActivity with library 4. onCreate reads the "key_is_set" preference once, and the
 * due-date icon uses it to choose between two pregnancy screens.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class MedicalToolsActivity extends AppCompatActivity {

    /**
     * Copy of the "key_is_set" preference taken in onCreate. A value stored later is not seen
     * until the activity is created again.
     */
    boolean isSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_tools);
        ButterKnife.bind(this);

        HeaderBar mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle(R.string.medical_tool);
        isSet = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getBoolean("key_is_set", false);
    }

    @OnClick({R.id.icon_bmi, R.id.icon_smoke, R.id.icon_testreport, R.id.icon_duedate, R.id.icon_hepatitisb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_bmi:  //bmi计算
                startActivity(new Intent(MedicalToolsActivity.this, BMIActivity.class));
                break;
            case R.id.icon_smoke:   //吸烟
                startActivity(new Intent(MedicalToolsActivity.this, SmokeTestActivity.class));
                break;
            case R.id.icon_testreport:  //查看报告
                Intent i = new Intent(MedicalToolsActivity.this,MedicalLibraryActivity.class);
                // Library number 4 makes MedicalLibraryActivity query that library and show the
                // among_the_libraries title.
                i.putExtra("library",4);
                startActivity(i);
                break;
            case R.id.icon_duedate:  //孕期管理
                Intent in=new Intent();
                // With the flag true, PregmentActivity opens. Otherwise, including when the
                // preference was never stored (default false), PregnantMumActivity opens.
                if(isSet)
                    in.setClass(this,PregmentActivity.class);
                else
                in.setClass(this, PregnantMumActivity.class);
                startActivity(in);
                break;
            case R.id.icon_hepatitisb:  //乙肝5项
                startActivity(new Intent(MedicalToolsActivity.this, HepatitisbActivity.class));
                break;
        }
    }
}
