/*
 * Settings screen that opens the about, change-password and service-terms pages and handles
 * logout. Logout needs confirmation in a dialog, then a progress dialog stays up while the chat
 * helper logs out. On success the saved preferences are wiped and a new login task replaces this
 * one. On error only a toast appears and the user remains on this screen. It extends
 * AppCompatActivity directly and has no store or actions.
 */
package com.torrivio.ydhospital.view.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.chat.chatUi.DemoHelper;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle(R.string.settings);
        mHeaderBar.setDefaultBackIcon();
    }
    /**
     * Every listed id must exist in activity_settings, because the binding looks each one up as
     * required.
     */
    @OnClick({R.id.rl_about_us,R.id.rl_change_pwd,R.id.rl_service_term,R.id.quit_login})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_service_term:
                Intent intent = new Intent(this,AgreementActivity.class);
                intent.putExtra("intent_from",2);
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
            case R.id.rl_change_pwd:
                startActivity(new Intent(this,ModifyPasswordActivity.class));
                break;
            case R.id.quit_login:
            // Logout starts only from the positive button, and the negative button is given no
            // listener.
            new CommonDialog.Builder(this)
                    .setTitle(R.string.alert)
                    .setMessage(R.string.alert_msg_quit_login)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout();
                        }
                    })
                    .setNegativeButton(R.string.cancel,null)
                    .create().show();
                break;
        }
    }
    /**
     * 退出登陆
     *
     */
    void logout() {
        // Touches outside the dialog do not close it. It is dismissed in both onSuccess and
        // onError.
        final ProgressDialog pd = new ProgressDialog(this);
        String st = getResources().getString(R.string.Are_logged_out);
        pd.setMessage(st);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Each callback posts its UI work through runOnUiThread, so the dialog, toast and
        // navigation changes run on the main thread whichever thread calls back.
        DemoHelper.getInstance().logout(false,new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Preferences are cleared only on this success path, so a failed logout
                        // leaves the stored data in place.
                        pd.dismiss();
                        // show login screen
                        SharedPreferencesUtils.getInstance(SettingsActivity.this).clear();
                        // NEW_TASK together with CLEAR_TASK removes every existing activity, so
                        // LoginActivity becomes the only screen and back cannot reach settings.
                        Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        pd.dismiss();
                        Toast.makeText(SettingsActivity.this, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
