/*
 * Hosts the four bottom tabs in one container. One fragment is kept alive per tab, and tabs are
 * switched with hide and show transactions that track the visible fragment in mCurrent. Each
 * fragment is tagged with its class name when it is first added. After a recreation, those tags
 * are used to find the fragments the FragmentManager restored, hide them all, and start again from
 * the workbench tab.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MainActionsCreator;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MainStore;
import com.torrivio.ydhospital.view.fragment.AddressListFragment;
import com.torrivio.ydhospital.view.fragment.ChatFragment;
import com.torrivio.ydhospital.view.fragment.PersonalCenterFragment;
import com.torrivio.ydhospital.view.fragment.WorkSpaceFragment;

/**
 * The tab host: workbench, messages, contacts and me. Each tab's fragment is created on its first
 * selection, then shown and hidden, so only the visible one is registered for events.
 */
public class MainActivity extends BaseActivity<MainActionsCreator, MainStore> {
    private WorkSpaceFragment mWorkSpaceView;
    private ChatFragment mChatView;
    private AddressListFragment mAddressListView;
    private PersonalCenterFragment mPersonalCenterView;
    /**
     * The fragment that showFragment last made visible; it is null until the first call, including
     * right after a recreation.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup bottomGroup = (RadioGroup) findViewById(R.id.bottom_group);
        // Checking a tab creates its fragment the first time and reuses the same instance
        // afterwards, so a tab keeps its state while other tabs are shown.
        bottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_workspace:
                        if (mWorkSpaceView == null) {
                            mWorkSpaceView = WorkSpaceFragment.newInstance();
                        }
                        showFragment(mWorkSpaceView);
                        break;
                    case R.id.rb_chat:
                        if (mChatView == null) {
                            mChatView = ChatFragment.newInstance();
                        }
                        showFragment(mChatView);
                        break;
                    case R.id.rb_address:
                        if (mAddressListView == null) {
                            mAddressListView = AddressListFragment.newInstance();
                        }
                        showFragment(mAddressListView);
                        break;
                    case R.id.rb_personal:
                        if (mPersonalCenterView == null) {
                            mPersonalCenterView = PersonalCenterFragment.newInstance();
                        }
                        showFragment(mPersonalCenterView);
                        break;
                }
            }
        });
        if (savedInstanceState != null) {
            // The FragmentManager re-attaches the fragments it saved, so creating new instances
            // would add duplicates. Looking them up by the class-name tag that showFragment used
            // binds the fields to the restored ones; a tab that was never opened stays null.
            FragmentManager fm = getSupportFragmentManager();
            mWorkSpaceView = (WorkSpaceFragment) fm.findFragmentByTag(WorkSpaceFragment.class.getName());
            mChatView = (ChatFragment) fm.findFragmentByTag(ChatFragment.class.getName());
            mAddressListView = (AddressListFragment) fm.findFragmentByTag(AddressListFragment.class.getName());
            mPersonalCenterView = (PersonalCenterFragment) fm.findFragmentByTag(PersonalCenterFragment.class.getName());
            // Because mCurrent is null here, showFragment would not hide whichever tab was visible
            // before; hiding every restored fragment first leaves only the one shown below
            // visible.
            FragmentTransaction restoreFt = fm.beginTransaction();
            for (Fragment f : new Fragment[]{mWorkSpaceView, mChatView, mAddressListView, mPersonalCenterView}) {
                if (f != null) {
                    restoreFt.hide(f);
                }
            }
            restoreFt.commit();
        }
        // On a first launch, or a restore that has no workbench fragment, the workbench is created
        // here and shown by default.
        if (mWorkSpaceView == null) {
            mWorkSpaceView = WorkSpaceFragment.newInstance();
        }
        showFragment(mWorkSpaceView);
        // Set by the profile screen that follows a first login after registration.
        if (getIntent().getBooleanExtra(Constants.KEY_IS_FIRST_LOGIN, false)) {
            showToast("欢迎使用");
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // If fragment is already mCurrent, it is hidden and shown in the same transaction, so it
        // stays visible.
        if (mCurrent != null) {
            ft.hide(mCurrent);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // The class-name tag is what the restore in onCreate searches for; changing it would
            // stop restored fragments from being found and reused.
            ft.add(R.id.id_content, fragment, fragment.getClass().getName());
        }
        ft.commit();
        mCurrent = fragment;
    }

    @Override
    protected MainActionsCreator createAction(Dispatcher dispatcher) {
        return new MainActionsCreator(dispatcher);
    }

    @Override
    protected MainStore createStore(Dispatcher dispatcher) {
        return new MainStore(dispatcher);
    }
}
