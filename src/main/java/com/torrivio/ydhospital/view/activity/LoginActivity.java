/*
 * Signs a doctor in: the login button passes the job number and password to the action creator,
 * and the store reports back through onStoreChange. A login_success event starts the chat client's
 * login with the doctor's logon name and the typed password, and marks the screen as logged in.
 * The move to MainActivity waits for the last outstanding request to end, which is counted through
 * request_start and request_end events.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import appframe.utils.SharedPreferencesUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.LoginActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.LoginStore;
import com.torrivio.ydhospital.stores.Store;

/**
 * 登录. The launcher: job number and password; links to registration and password reset, which
 * come back here with the "UserName" and "Password" extras.
 */
public class LoginActivity extends BaseActivity<LoginActionsCreator, LoginStore> implements View.OnClickListener {
    private EditText mUserNameEt;
    private EditText mPasswordEt;
    /**
     * Set by login_success; once true, the request_end that brings mPendingRequests to zero or
     * below opens MainActivity and finishes this screen.
     */
    private boolean mLoggedIn;
    /**
     * request_start events not yet matched by a request_end.
     */
    private int mPendingRequests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mUserNameEt = (EditText) findViewById(R.id.user_name);
        mPasswordEt = (EditText) findViewById(R.id.password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.txt_register).setOnClickListener(this);
        findViewById(R.id.txt_forget_pwd).setOnClickListener(this);
        fillAccount(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent; the fields are then
        // filled again, because onCreate does not run for an instance that is reused.
        setIntent(intent);
        fillAccount(intent);
    }

    /**
     * The account handed back by registration or password reset, else the job number saved at
     * the last login (the password is not saved).
     */
    private void fillAccount(Intent intent) {
        String name = intent.getStringExtra("UserName");
        String pwd = intent.getStringExtra("Password");
        // Only the name falls back to the saved value, which is empty if none was saved; the
        // password field always takes the extra, which is null and leaves the field empty when the
        // extra is missing.
        if (TextUtils.isEmpty(name)) {
            SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(this);
            name = prefs.getString(Constants.KEY_DOCTOR_LOGIN_NAME, "");
        }
        mUserNameEt.setText(name);
        mPasswordEt.setText(pwd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The job number is trimmed, but the password is passed exactly as typed, so
                // leading or trailing spaces in it count.
                mActions.login(mUserNameEt.getText().toString().trim(), mPasswordEt.getText().toString());
                break;
            case R.id.txt_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.txt_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                mPendingRequests++;
                showLoading();
                break;
            case "request_end":
                // Example: the login and patient-list requests start (count 2), then login_success
                // arrives; the first request_end leaves 1, so the screen stays, and the second
                // leaves 0 and opens MainActivity.
                mPendingRequests--;
                hideLoading();
                // Login also caches the patient list; leaving before that request ends would
                // cancel it, since onDestroy unsubscribes.
                if (mLoggedIn && mPendingRequests <= 0) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "login_success":
                DoctorBean doctor = event.getEventData();
                // Reads the password field when the event arrives. The chat result is only logged,
                // so navigation neither waits for it nor depends on it.
                EMClient.getInstance().login(doctor.getLogon_name(), mPasswordEt.getText().toString(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        System.out.println("LoginActivity: chat login onSuccess");
                    }

                    @Override
                    public void onError(int code, String error) {
                        System.out.println("LoginActivity: chat login onError " + error);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
                // Navigation does not happen here; it happens on a later request_end, once no
                // requests are pending.
                mLoggedIn = true;
                break;
        }
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }
}
