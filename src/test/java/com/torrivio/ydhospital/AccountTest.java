/*
 * Robolectric tests drive the account screens against the test server of the base class:
 * registering with an SMS code, resetting a password, setting one after another login, changing
 * it, logging out, and opening the settings pages. The tests fill views with type, press them with
 * click, and pass the Intent that started returns on to start, so each step checks what one screen
 * hands to the next. Codes are read from the server for the mobile number used, not fixed in the
 * test.
 */
package com.torrivio.ydhospital;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.activity.AboutUsActivity;
import com.torrivio.ydhospital.view.activity.AgreementActivity;
import com.torrivio.ydhospital.view.activity.ForgetPwdActivity;
import com.torrivio.ydhospital.view.activity.LoginActivity;
import com.torrivio.ydhospital.view.activity.MainActivity;
import com.torrivio.ydhospital.view.activity.ModifyPasswordActivity;
import com.torrivio.ydhospital.view.activity.MyPatientActivity;
import com.torrivio.ydhospital.view.activity.PersonalInfoActivity;
import com.torrivio.ydhospital.view.activity.RegisterActivity;
import com.torrivio.ydhospital.view.activity.SetPasswordActivity;
import com.torrivio.ydhospital.view.activity.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appframe.utils.SharedPreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTestBase {

    @Test
    public void employeeRegistersWithTheSmsCodeThenLogsIn() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.name, "周新");
        type(register, R.id.txt_num, "20001");
        type(register, R.id.txt_pwd, "new123");
        type(register, R.id.txt_repwd, "new123");
        type(register, R.id.mobile, "13512345678");
        click(register, R.id.send_verify_code);
        assertEquals("验证码发送成功！", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.check_btn).performClick();

        // A wrong code is refused by the server.
        type(register, R.id.verify_code, "000000".equals(server.verificationCode("13512345678")) ? "111111" : "000000");
        click(register, R.id.next_step);
        // After the refused code no activity is started, so the user stays on the registration
        // screen.
        assertNull(started(register));

        // With the code the server issued for this number, registration ends by sending the user
        // back to the login screen.
        type(register, R.id.verify_code, server.verificationCode("13512345678"));
        click(register, R.id.next_step);
        Intent back = started(register);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        LoginActivity login = start(LoginActivity.class, back);
        // Login is pressed without typing anything, so the new job number and password must reach
        // the login screen through the Intent from registration.
        click(login, R.id.btn_login);
        assertEquals("周新", MyApplication.getInstance().getDoctor().real_name);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.user_name, "10002");
        type(forget, R.id.mobile, "13800000002");
        click(forget, R.id.send_verify_code);
        type(forget, R.id.verify_code, server.verificationCode("13800000002"));
        type(forget, R.id.confirm_password, "reset88");
        click(forget, R.id.btn_next);

        Intent back = started(forget);
        // The reset hands the job number to the login screen as the UserName extra, and the login
        // that follows without typing succeeds as that account's doctor.
        assertEquals("10002", back.getStringExtra("UserName"));
        LoginActivity login = start(LoginActivity.class, back);
        click(login, R.id.btn_login);
        assertEquals("李娜", MyApplication.getInstance().getDoctor().real_name);
    }

    @Test
    public void aPasswordSetAfterAnotherDoctorsLoginCarriesTheNewAccountsToken() {
        // Doctor 10001 is logged in before the new account gets its password, so the empty patient
        // count afterwards checks that the list is loaded for the new account and not for 10001.
        loggedIn("10001", "abc123");
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.mobile, "13912340000");
        click(register, R.id.send_verify_code);
        // SetPasswordActivity is started directly with the mobile, the issued code and
        // from_register true, the extras it reads, rather than through the registration screen.
        SetPasswordActivity set = start(SetPasswordActivity.class, new Intent(register, SetPasswordActivity.class)
                .putExtra("mobile", "13912340000").putExtra("verify_code", server.verificationCode("13912340000"))
                .putExtra("from_register", true));
        type(set, R.id.password, "pass88");
        type(set, R.id.confirm_password, "pass88");
        click(set, R.id.complete);
        // Coming from registration, completing the password leads on to the personal info screen.
        assertEquals(PersonalInfoActivity.class.getName(), started(set).getComponent().getClassName());

        MyPatientActivity patients = start(MyPatientActivity.class);
        assertEquals("全部患者(0)", ((TextView) patients.findViewById(R.id.all_patients)).getText().toString());
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        login("10003", "abc345");
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.rl_change_pwd);
        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class, started(settings));
        // A wrong old password is rejected with a toast, and the right one is then tried on the
        // same screen.
        type(modify, R.id.origin_password, "abc999");
        type(modify, R.id.password, "fresh321");
        type(modify, R.id.confirm_password, "fresh321");
        click(modify, R.id.complete);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        type(modify, R.id.origin_password, "abc345");
        click(modify, R.id.complete);
        // Success shows a dialog, and the screen finishes only once its positive button is
        // pressed.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(modify.isFinishing());

        // Reaching MainActivity with the new password shows the change reached the server.
        LoginActivity login = login("10003", "fresh321");
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToLogin() {
        login("10004", "abc456");
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.quit_login);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent next = started(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login is started with NEW_TASK and CLEAR_TASK, so no earlier screen stays beneath it.
        // The saved login_name, the chat client's current user and the settings screen are all
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", SharedPreferencesUtils.getInstance(settings).getString("login_name", ""));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsOpenTheServiceTermsAndAboutUs() {
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.rl_service_term);
        AgreementActivity terms = start(AgreementActivity.class, started(settings));
        // Each page's toolbar title comes from its own string resource.
        assertEquals(terms.getString(R.string.service_term), ((TextView) terms.findViewById(R.id.toolbar_title)).getText().toString());

        click(settings, R.id.rl_about_us);
        AboutUsActivity about = start(AboutUsActivity.class, started(settings));
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
