/*
 * Follow-up management hub with two entries: "my follow-ups" opens MyFollowPatientActivity, and
 * "my templates" opens FollowTemplateActivity. It extends AppCompatActivity directly, so unlike
 * the other screens it has no store or action creator. onCreate only inflates the layout, binds
 * the views and sets up a header whose back arrow finishes the activity.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 随访模板管理页面
 * 1.随访模板
 * 2.我的随访单
 */

public class FollowUpMagActivity extends AppCompatActivity{

    @BindView(R.id.my_follow_up)
    LinearLayout myFollowUp;
    @BindView(R.id.my_template)
    LinearLayout myTemplate;

    HeaderBar mHeader;

    //region 生命周期
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);
        // Binding has to follow setContentView so both rows can be found.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeader.setTitle(R.string.follow_manager);
    }

    //endregion 生命周期

    @OnClick({R.id.my_follow_up, R.id.my_template})
    public void onClick(View v) {
        //页面跳转
        switch (v.getId()) {
            // Both rows share this handler and are told apart by view id. Each target is started
            // on top of this activity, so pressing back returns here.
            case R.id.my_follow_up:
                startActivity(new Intent(FollowUpMagActivity.this,MyFollowPatientActivity.class));
                break;
            case R.id.my_template:
                startActivity(new Intent(FollowUpMagActivity.this,FollowTemplateActivity.class));

                break;
        }
    }
}
