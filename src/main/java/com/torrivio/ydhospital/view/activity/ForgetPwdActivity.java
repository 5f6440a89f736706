/*
 * Password reset screen. The user enters a user name, a mobile number, a verification code and a
 * new password. The send button asks the LoginActionsCreator for a code, and the next button
 * submits all four values. Results come back as store change events in onStoreChange: loading is
 * shown and hidden around each request, failure text is toasted, a sent code starts a 60-second
 * resend countdown, and a successful update opens LoginActivity. The countdown is one Runnable
 * reposted on mHandler each second, and onDestroy clears every pending post.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<LoginActionsCreator, LoginStore> {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.send_verify_code)
    Button btnCode;
    @BindView(R.id.mobile)
    EditText edtMobile;
    @BindView(R.id.verify_code)
    EditText edtCode;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;

    /**
     * Latest mobile text, kept by the watcher below and read by setBg; null until the first edit.
     */
    String txtMobile;
    String txtCode;
    private Handler mHandler = new Handler();

    /**
     * Gates enabling the next button in setBg; it starts true and nothing in this class changes
     * it.
     */
    boolean hasChecked = true;
    /**
     * Passed as the second argument of sendVerifyCode.
     */
    String inputType;//输入类型
    /**
     * Seconds left before the resend button unlocks, read and decremented by mCountDownRunnable on
     * each tick.
     */
    private int mTimeCounter;//验证码倒计时剩余秒数
    /**
     * Created on the first countdown and reused by later ones.
     */
    private Runnable mCountDownRunnable;//控制获取验证码倒计时的runnable

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("忘记密码");
        // Each code request from this screen sends "2" as the input type.
        inputType = "2";
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only mirrors the text, and no button state is updated here.
                txtMobile = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtCode = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setBg() {
        // If either field is empty or was never edited (null), the icons are plain and the next
        // button is grey and not clickable. If both are filled, the icons are highlighted and the
        // button turns green and clickable, but only while hasChecked is true.
        if (TextUtils.isEmpty(txtMobile) || TextUtils.isEmpty(txtCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_phone_number);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            edtMobile.setCompoundDrawables(drawable, null, null, null);

            Drawable psdrawable = getResources().getDrawable(R.drawable.icon_verification_code);
            psdrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            edtCode.setCompoundDrawables(psdrawable, null, null, null);

            btnNext.setBackgroundResource(R.drawable.selector_gray_btn);
            btnNext.setClickable(false);
        } else {
            Drawable drawablel = getResources().getDrawable(R.drawable.icon_phone_number_s);
            drawablel.setBounds(0, 0, drawablel.getMinimumWidth(), drawablel.getMinimumHeight());
            edtMobile.setCompoundDrawables(drawablel, null, null, null);

            Drawable psdrawablel = getResources().getDrawable(R.drawable.icon_verification_code_s);
            psdrawablel.setBounds(0, 0, drawablel.getMinimumWidth(), drawablel.getMinimumHeight());
            edtCode.setCompoundDrawables(psdrawablel, null, null, null);

            if (hasChecked) {
                btnNext.setBackgroundResource(R.drawable.selector_green_btn);
                btnNext.setClickable(true);
            }

        }
    }

    @OnClick({R.id.send_verify_code, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verify_code:
                // Reads the fields directly at click time. The outcome arrives later through
                // onStoreChange as send_succeed or common_fail.
                mActions.sendVerifyCode(edtMobile.getText().toString(), inputType, userName.getText().toString());
                break;
            case R.id.btn_next:
                // Sends the mobile number, the code, the new password and the user name, and a
                // success comes back as set_suc.
                mActions.updatePassword1(edtMobile.getText().toString(), edtCode.getText().toString(), confirmPassword.getText().toString(), userName.getText().toString());
                break;
            default:
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types are plain strings posted by the store, and a type not listed here is
        // ignored.
        switch (event.getEventType()) {
            case "request_start"://请求网络之前
                showLoading();
                break;
            case "request_end"://请求网络之后
                hideLoading();
                break;
            case "common_fail":
                // For common_fail the event data must be the message String, since the cast fails
                // on any other type.
                showToast((String) event.getEventData());
                break;
            case "send_succeed":
                showToast("发送成功");
                // Locks the resend button for 60 seconds after a successful send.
                countDown2GetVerifyCode(60);
                break;
            case "set_suc"://通知修改密码成功
                showToast("更新成功");
                Intent intent = new Intent(ForgetPwdActivity.this, LoginActivity.class);
                // LoginActivity receives the new password and user name as extras, and this screen
                // is started over rather than finished.
                intent.putExtra("Password", confirmPassword.getText().toString());
                intent.putExtra("UserName", userName.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取验证码倒计时
     */
    public void countDown2GetVerifyCode(int timeCount) {
        // The button stays disabled and greyed until the run that sees the counter at zero.
        btnCode.setEnabled(false);
        btnCode.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        mTimeCounter = timeCount;
        // The runnable reads mTimeCounter on every tick, so a restart only resets the counter and
        // reuses the same object.
        if (mCountDownRunnable == null) {
            mCountDownRunnable = new Runnable() {
                @Override
                public void run() {
                    // Trace for 60: the first run shows "60s", decrements to 59 and reposts
                    // itself. The run that finds 0 shows "0s", at once swaps in the send label and
                    // re-enables the button. That makes 61 runs over about 60 seconds.
                    btnCode.setText(mTimeCounter + "s");
                    if (mTimeCounter <= 0) {
                        btnCode.setText(R.string.action_send_verify_code);
                        btnCode.setEnabled(true);
                        btnCode.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.tx_color_32b06b));
                    } else {
                        mTimeCounter--;
                        mHandler.postDelayed(mCountDownRunnable, 1000);
                    }
                }
            };
        }
        // post rather than postDelayed, so the first value appears immediately. A pending tick is
        // dropped first, so only one chain runs.
        mHandler.removeCallbacks(mCountDownRunnable);
        mHandler.post(mCountDownRunnable);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so no countdown tick touches
        // the buttons after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }
}
