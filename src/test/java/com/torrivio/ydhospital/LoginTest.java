/*
 * Checks logging in against the test server of the base class: the seeded account's success path,
 * refusals by the server and by the screen itself, the token check on later calls, and fields
 * filled in from registration. Success is judged by the stored doctor and token, the next screen's
 * intent, the cached patient and the saved preferences.
 */
package com.torrivio.ydhospital;

import android.content.Intent;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.view.activity.LoginActivity;
import com.torrivio.ydhospital.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    @Test
    public void seededDoctorLogsInAndReachesTheTabs() {
        LoginActivity login = login("10001", "abc123");

        assertEquals("张伟", MyApplication.getInstance().getDoctor().real_name);
        assertFalse(MyApplication.getInstance().getToken().isEmpty());
        Intent next = started(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The doctor's patients are cached for the chat screens.
        assertNotNull(DbOperator.getInstance().getPatient("13900000101_p"));
        // The job number is kept for the next start; the password is stored nowhere.
        android.content.SharedPreferences prefs = login.getSharedPreferences("ydhospital_prefs", 0);
        // Mode 0 is private mode; containsValue scans every stored value, so the password may not
        // appear under any key.
        assertEquals("10001", prefs.getString("login_name", ""));
        assertFalse(prefs.getAll().containsValue("abc123"));
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        LoginActivity login = login("10001", "wrong123");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyJobNumberIsRefusedBeforeAnyRequest() {
        server.stop();
        LoginActivity login = login("", "abc123");

        // With the server down, a request would have ended in a network error instead.
        assertEquals("请输入您的工号", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void callsAfterLoginNeedTheTokenLoginGave() {
        login("10001", "abc123");
        // The token is replaced after login, so later calls carry a value the server never issued.
        MyApplication.getInstance().setToken("not-issued");
        MainActivity main = start(MainActivity.class);
        // Opening the personal tab makes the screen call the server, and that call's refusal is
        // what raises the toast checked below.
        click(main, R.id.rb_personal);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountHandedBackByRegistrationIsFilledIn() {
        // These are the extra keys the login screen reads when it starts; no login is made here,
        // only the filled fields are checked.
        Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class)
                .putExtra("UserName", "20001").putExtra("Password", "pass99");
        LoginActivity login = start(LoginActivity.class, intent);

        assertEquals("20001", ((android.widget.EditText) login.findViewById(R.id.user_name)).getText().toString());
        assertEquals("pass99", ((android.widget.EditText) login.findViewById(R.id.password)).getText().toString());
    }
}
