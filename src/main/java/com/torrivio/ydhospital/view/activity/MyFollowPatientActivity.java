/*
 * Shows a screen whose top radio group switches the follow_content frame between a to-follow
 * fragment and a has-follow fragment. onCreate sets the layout, binds views and builds the header.
 * initView then installs the checked-change listener and checks the first tab, and that check
 * triggers the first fragment swap. Each fragment is created the first time its tab is chosen and
 * reused on later switches.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MyFollowPatientCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MyFollowPatientStores;
import com.torrivio.ydhospital.view.fragment.HasFollowFragment;
import com.torrivio.ydhospital.view.fragment.ToFollowFragment;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class MyFollowPatientActivity extends BaseActivity<MyFollowPatientCreator,MyFollowPatientStores> {

    @BindView(R.id.follow_content)
    FrameLayout followContent;
    @BindView(R.id.rb_tofollow)
    RadioButton rbTofollow;
    @BindView(R.id.rb_hasfollow)
    RadioButton rbHasfollow;
    @BindView(R.id.top_group)
    RadioGroup topGroup;

    /**
     * Built in code rather than bound, because HeaderBar takes the activity itself.
     */
    HeaderBar mHeader;

    /**
     * Both fragment fields stay null until their tab is first selected. After that the same
     * instance is handed back to showFragment.
     */
    private ToFollowFragment toFollowFragment;
    private HasFollowFragment hasFollowFragment;

    @Override
    protected MyFollowPatientCreator createAction(Dispatcher dispatcher) {
        return new MyFollowPatientCreator(dispatcher);
    }

    @Override
    protected MyFollowPatientStores createStore(Dispatcher dispatcher) {
        return new MyFollowPatientStores(dispatcher);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfollow_patient_main);
        // Binding must follow setContentView, or the required views would not be found.
        ButterKnife.bind(this);
        mHeader = new HeaderBar(this);
        // The back icon only finishes this activity, returning to whatever started it.
        mHeader.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeader.setTitle(R.string.my_follow_patient);
        initView();
    }

    private void initView() {
        topGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                BaseFragment baseFragment = null;
                switch (checkedId) {
                    case R.id.rb_tofollow:
                        if (toFollowFragment == null) {
                            toFollowFragment = ToFollowFragment.newInstance();
                        }
                        baseFragment = toFollowFragment;
                        break;
                    case R.id.rb_hasfollow:
                        if (hasFollowFragment == null) {
                            hasFollowFragment = HasFollowFragment.newInstance();
                        }
                        baseFragment = hasFollowFragment;
                        break;
                    default:
                        break;
                }
                showFragment(baseFragment);
            }
        });
        // Checking a tab after the listener is attached fires onCheckedChanged, which puts the
        // to-follow fragment in the frame at startup. If the check came before the listener, the
        // frame would start empty.
        topGroup.check(R.id.rb_tofollow);
    }

    /**
     * replace removes any fragment currently in follow_content and adds the given one. commit
     * schedules the transaction instead of running it at once.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.follow_content, fragment);
        ft.commit();
    }
}
