/*
 * Template picker with three tabs: new, library and my templates. A RadioGroup at the top selects
 * the tab. Its change listener creates the matching fragment on first use, caches it in a field
 * and swaps it into the template_content frame. initview installs that listener and then checks
 * the "new" button, so the first fragment appears through the same path as a user tap. The store
 * and action creator come from the two factories the base class calls.
 */
package com.torrivio.ydhospital.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.FollowTemplateCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.FollowTemplateStores;
import com.torrivio.ydhospital.view.fragment.LibTemplateFragment;
import com.torrivio.ydhospital.view.fragment.MyTemplateFragment;
import com.torrivio.ydhospital.view.fragment.NewTemplateFragment;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 随访文档页面Activity
 * 1.新建文档
 * 2.文档
 * 3.我的文档
 */

public class FollowTemplateActivity extends BaseActivity<FollowTemplateCreator, FollowTemplateStores> {
    @BindView(R.id.template_rb_new)
    RadioButton templateRbNew;
    @BindView(R.id.template_rb_lib)
    RadioButton templateRbLib;
    @BindView(R.id.template_rb_my)
    RadioButton templateRbMy;
    @BindView(R.id.template_top_group)
    RadioGroup templateTopGroup;
    @BindView(R.id.template_content)
    FrameLayout templateContent;
    HeaderBar mHeader;
    /**
     * The three fragments are created lazily and then kept, so returning to a tab reuses the same
     * instance instead of building a new one.
     */
    private LibTemplateFragment libTemplate;
    private MyTemplateFragment myTemplate;
    private NewTemplateFragment newTemplate;

    @Override
    protected FollowTemplateStores createStore(Dispatcher dispatcher) {
        return new FollowTemplateStores(dispatcher);
    }

    @Override
    protected FollowTemplateCreator createAction(Dispatcher dispatcher) {
        return new FollowTemplateCreator(dispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_template);
        // Must come after setContentView and before initview, which uses the bound radio group.
        ButterKnife.bind(this);
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header keeps this fixed title for all three tabs.
        mHeader.setTitle(R.string.choose_follow_template);
        initview();
    }

    private void initview() {
        // 给RadioGroup添加选择的监听事件,不然无法切换不同的Fragment
        templateTopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                BaseFragment to = null;
                switch (checkedId) {
                    // Example: the first tap on the library tab finds libTemplate null, creates it
                    // and stores it, and a later tap skips creation and shows the stored instance.
                    case R.id.template_rb_lib:
                        if (libTemplate == null) {
                            libTemplate = LibTemplateFragment.newInstance();
                        }
                        to = libTemplate;
                        break;
                    case R.id.template_rb_my:
                        if (myTemplate == null) {

                            myTemplate = MyTemplateFragment.newInstance();

                        }
                        to = myTemplate;
                        break;
                    case R.id.template_rb_new:

                        if (newTemplate == null) {

                            newTemplate = NewTemplateFragment.newInstance();

                        }
                        to = newTemplate;
                        break;
                }


                showFragment(to);
            }
        });


        // Checking the button fires the listener installed just above, which shows the
        // new-template fragment; the listener has to be set first or no fragment would appear at
        // start.
        templateTopGroup.check(R.id.template_rb_new);
    }

    /**
     * replace removes whatever fragment is in template_content and adds the given one, and commit
     * schedules the change instead of applying it immediately.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.template_content, fragment);
        transaction.commit();

    }
}
