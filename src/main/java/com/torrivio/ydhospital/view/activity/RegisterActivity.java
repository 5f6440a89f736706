/*
 * Employee registration screen. The user enters mobile, verification code, name, account number
 * and two passwords, and LoginActionsCreator sends them, with replies arriving as store events. A
 * successful code send starts a 60-second countdown on the send button, run by a main-thread
 * Handler. A "modify_password" event opens the login screen with the account and password filled
 * in. Registration is not sent until the usage-statement checkbox is ticked.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class RegisterActivity extends BaseActivity<LoginActionsCreator, LoginStore> {

    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.send_verify_code)
    Button sendVerifyCode;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.check_btn)
    CheckBox checkBtn;
    @BindView(R.id.txt_num)
    EditText txtNum;
    @BindView(R.id.txt_pwd)
    EditText txtPwd;
    @BindView(R.id.txt_repwd)
    EditText txtRepwd;
    /**
     * Made while the activity is constructed on the main thread, so its posts run there and may
     * touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left in the countdown, shared between countDown2GetVerifyCode and its Runnable.
     */
    private int mTimeCounter;
    /**
     * Built lazily on the first countdown and reused afterwards.
     */
    private Runnable mCountDownRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_verify_code);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon(R.drawable.login_nav_arrow);
        headerBar.setBackGround(android.R.color.white);
        headerBar.setTitle(R.string.title_employee_register, R.color.tx_color_333333);

    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    @OnClick({R.id.agreement, R.id.next_step, R.id.send_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.next_step:
                // Leaves before any request when the usage statement is unticked.
                if(!checkBtn.isChecked()){
                    showToast("请勾选使用声明");
                    return;
                }
                // Arguments in order: account number, password, verification code, name, mobile,
                // repeated password, each as typed.
                mActions.registerYhUser(txtNum.getText().toString(),txtPwd.getText().toString(),verifyCode.getText().toString(),
                        name.getText().toString(),mobile.getText().toString(),txtRepwd.getText().toString());
                break;
            case R.id.send_verify_code:
                // Sends the mobile number as typed, with the fixed second and third arguments
                // shown.
                mActions.sendVerifyCode(mobile.getText().toString(), "1", "");
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        System.out.println("RegisterActivity onStoreChange:"+event.getEventType());
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "send_succeed":
                showToast("验证码发送成功！");
                // The send button is locked for 60 seconds only after the store reports success,
                // not when the request is made.
                countDown2GetVerifyCode(60);
                break;
            case "modify_password":
                // Passes the typed account and password to LoginActivity under "UserName" and
                // "Password".
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                intent.putExtra("Password", txtPwd.getText().toString());
                intent.putExtra("UserName",txtNum.getText().toString());
                startActivity(intent);
                break;
        }
    }


    /**
     * Starts at 60, showing "60s" at once and then one second lower each second. At "0s" the
     * button is restored, so 61 ticks span about 60 s. The Runnable is built once and reused, and
     * each call resets the counter and drops any pending tick, so only one chain runs.
     */
    public void countDown2GetVerifyCode(int mTimeCounter) {
        sendVerifyCode.setEnabled(false);
        // Gray text marks the button as disabled during the countdown.
        sendVerifyCode.setTextColor(ContextCompat.getColor(this , R.color.tx_color_999999));
        // The parameter shadows the field, so the Runnable reads and decrements the field through
        // RegisterActivity.this.
        this.mTimeCounter = mTimeCounter;
        if (mCountDownRunnable == null) {
            mCountDownRunnable = new Runnable() {
                @Override
                public void run() {
                    sendVerifyCode.setText(RegisterActivity.this.mTimeCounter + "s");
                    if (RegisterActivity.this.mTimeCounter <= 0) {
                        resetVerifyButton();
                    } else {
                        RegisterActivity.this.mTimeCounter--;
                        mHandler.postDelayed(mCountDownRunnable, 1000);
                    }
                }
            };
        }
        mHandler.removeCallbacks(mCountDownRunnable);
        mHandler.post(mCountDownRunnable);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending countdown ticks so none runs after destruction and touches the views.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Restores the label, enabled state and green text. It is called by the countdown when it
     * reaches zero.
     */
    public void resetVerifyButton() {
        sendVerifyCode.setText(R.string.action_send_verify_code);
        sendVerifyCode.setEnabled(true);
        sendVerifyCode.setTextColor(ContextCompat.getColor(this , R.color.tx_color_32b06b));
    }
}
