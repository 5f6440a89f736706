/*
 * Password-change screen backed by the login actions and store. The complete button passes the
 * old, new and confirmation passwords to modifyPassword. Progress and failures come back as store
 * events, and a "modify_password" event shows a dialog whose confirm button closes the screen.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.LoginActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.LoginStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 修改登录密码
 */

public class ModifyPasswordActivity extends BaseActivity<LoginActionsCreator, LoginStore> {
    @BindView(R.id.origin_password)
    EditText mOriginPwd;

    @BindView(R.id.password)
    EditText mNewPwd;

    @BindView(R.id.confirm_password)
    EditText mConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        // Sets its own arrow icon, a white background and a dark title colour on the header bar.
        headerBar.setDefaultBackIcon(R.drawable.login_nav_arrow);
        headerBar.setBackGround(android.R.color.white);
        headerBar.setTitle(R.string.change_pwd, R.color.tx_color_333333);
    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    @OnClick(R.id.complete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                // The raw field texts are sent as they are; this class makes no checks of its own,
                // such as for empty fields or a confirmation that does not match.
                mActions.modifyPassword(mOriginPwd.getText().toString(), mNewPwd.getText().toString(), mConfirmPwd.getText().toString());
                break;
        }
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The failure event carries its message as a String in the event data; any other
                // data type makes this cast throw.
                showToast((String) event.getEventData());
                break;
            case "modify_password": {
                // The screen stays open behind the dialog until confirm is tapped, so the success
                // message is shown before the screen closes.
                new CommonDialog.Builder(ModifyPasswordActivity.this).setTitle(R.string.kind_alert).setMessage(R.string.modify_pwd_sc).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
            }
            break;
        }
    }
}
