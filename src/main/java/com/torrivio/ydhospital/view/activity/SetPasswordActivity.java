/*
 * Final step of both sign-up and password reset, where the user enters a new password twice and
 * submits it. onCreate hands the intent's mobile number, verify code and from_register flag to the
 * login actions, and the store reports them back. initView and every later branch read
 * isFromRegister from the store to choose the title, the button label, the request and what
 * follows. A "set_suc" event leads either to an automatic login, whose "login_success" opens
 * personal info, or back to the login screen.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class SetPasswordActivity extends BaseActivity<LoginActionsCreator,LoginStore>{
    @BindView(R.id.password)
    EditText mSetPasswordTx;
    @BindView(R.id.confirm_password)
    EditText mConfirmPasswordTx;
    @BindView(R.id.complete)
    Button mConfirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mActions.saveIntentData(intent.getStringExtra("mobile"), intent.getStringExtra("verify_code"));
        // Must run before initView, which reads mStore.isFromRegister() to choose the title. A
        // missing extra counts as password reset.
        mActions.difIntentFrom(intent.getBooleanExtra("from_register", false));
        initView();
    }

    private void initView(){
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon( R.drawable.login_nav_arrow);
        headerBar.setBackGround(android.R.color.white);
        if(mStore.isFromRegister()){
            headerBar.setTitle(R.string.title_set_password, R.color.tx_color_333333);
            mConfirmBtn.setText(R.string.register_now);
        }else{
            headerBar.setTitle(R.string.forget_password, R.color.tx_color_333333);
        }
    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    /**
     * Both typed passwords are passed to the actions together with the stored mobile and verify
     * code, and no comparison is done here.
     */
    @OnClick({R.id.complete})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.complete:
                if(mStore.isFromRegister()){
                    mActions.register(mStore.getMobile(), mSetPasswordTx.getText().toString(), mConfirmPasswordTx.getText()
                            .toString(), mStore.getVerifyCode());
                }else{
                    mActions.updatePassword(mStore.getMobile(), mSetPasswordTx.getText().toString(), mConfirmPasswordTx.getText()
                            .toString(), mStore.getVerifyCode());
                }
                break;
        }
    }

    @Subscribe
    public void onStoreChange(final Store.StoreChangeEvent event){
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            // After registration the login uses the text still in the first password field, so
            // that field must not be cleared before this event. After a reset, CLEAR_TOP brings
            // back an existing LoginActivity and drops any screens above it in the stack.
            case "set_suc":

                showToast("密码设置成功");
                if(mStore.isFromRegister()){
                    mActions.login(mStore.getMobile(),mSetPasswordTx.getText().toString());
                }else{
                    Intent intent = new Intent(this,LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case "set_fai":
                showToast((String) event.getEventData());
                break;
            // PersonalInfoActivity is opened with "first_login" set to true. This screen is not
            // finished here.
            case "login_success":
                Intent jump = new Intent(this, PersonalInfoActivity.class);
                jump.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                jump.putExtra("first_login", true);
                startActivity(jump);
                break;
        }
    }
}
