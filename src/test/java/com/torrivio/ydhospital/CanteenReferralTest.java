/*
 * Covers the canteen menu and order list, the two referral pages, and setting a password after an
 * SMS code, against the local HospitalServer. These tests call login() without destroying the
 * login screen and never hold answers, so each request is answered within start() or click() and
 * no deliver() is needed.
 */
package com.torrivio.ydhospital;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.activity.PersonalInfoActivity;
import com.torrivio.ydhospital.view.activity.ReferralActivity;
import com.torrivio.ydhospital.view.activity.ReferralPatientsActivity;
import com.torrivio.ydhospital.view.activity.ReferralQueryActivity;
import com.torrivio.ydhospital.view.activity.RegisterActivity;
import com.torrivio.ydhospital.view.activity.RestaurantActivity;
import com.torrivio.ydhospital.view.activity.RestaurantOrderListActivity;
import com.torrivio.ydhospital.view.activity.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CanteenReferralTest extends AppTestBase {

    private static String dish(RecyclerView dishes, int row) {
        // Reads a laid-out child rather than binding through the adapter, so the row must be on
        // screen.
        return ((TextView) dishes.getChildAt(row).findViewById(R.id.dish_name)).getText().toString();
    }

    @Test
    public void menuListsDishesByCategoryAndOrderListShowsItsTabs() {
        login("10001", "abc123");
        RestaurantActivity shop = start(RestaurantActivity.class);
        RecyclerView dishes = (RecyclerView) shop.findViewById(R.id.dishes_list);
        assertEquals(6, dishes.getAdapter().getItemCount());
        // The dish names of the first category start with its index 0, and after picking the third
        // category they start with 2.
        assertEquals("0一桶豆腐", dish(dishes, 0));

        // Clicks the third row of the category menu.
        click(((RecyclerView) shop.findViewById(R.id.menu_list)).getChildAt(2));
        assertEquals("2一桶豆腐", dish(dishes, 0));
        assertEquals("月售20", ((TextView) dishes.getChildAt(0).findViewById(R.id.dish_sale)).getText().toString());

        click(shop, R.id.toolbar_right_image);
        // The intent that the toolbar's right image started opens the order list.
        RestaurantOrderListActivity orders = start(RestaurantOrderListActivity.class, started(shop));
        TabLayout tabs = (TabLayout) orders.findViewById(R.id.tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待支付", tabs.getTabAt(1).getText().toString());
        assertEquals(2, ((RecyclerView) orders.findViewById(R.id.order_list)).getChildCount());
    }

    @Test
    public void bothReferralPagesOpen() {
        login("10001", "abc123");
        ReferralActivity referral = start(ReferralActivity.class);
        click(referral, R.id.referral_patients);
        ReferralPatientsActivity patients = start(ReferralPatientsActivity.class, started(referral));
        // isShown() holds only when the view and all its parents are visible.
        assertTrue(patients.findViewById(R.id.add_new_patient_info).isShown());

        click(referral, R.id.referral_query);
        ReferralQueryActivity query = start(ReferralQueryActivity.class, started(referral));
        assertTrue(query.getWindow().getDecorView().isShown());
    }

    @Test
    public void passwordSetAfterAnSmsCodeLogsIn() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.mobile, "13912345678");
        click(register, R.id.send_verify_code);
        // The server keeps the code it sent for the number; reading it back lets the test enter
        // it.
        String code = server.verificationCode("13912345678");

        Intent intent = new Intent(MyApplication.getInstance(), SetPasswordActivity.class)
                .putExtra("mobile", "13912345678").putExtra("from_register", true);
        ActivityController<SetPasswordActivity> wrong = Robolectric.buildActivity(SetPasswordActivity.class,
                new Intent(intent).putExtra("verify_code", "000000".equals(code) ? "111111" : "000000")).setup();
        type(wrong.get(), R.id.password, "pass88");
        type(wrong.get(), R.id.confirm_password, "pass88");
        click(wrong.get(), R.id.complete);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code starts no next screen.
        assertNull(started(wrong.get()));
        // Destroyed by hand because it was built outside start() and so is not in the base's
        // teardown list.
        wrong.pause().stop().destroy();

        SetPasswordActivity set = start(SetPasswordActivity.class, new Intent(intent).putExtra("verify_code", code));
        type(set, R.id.password, "pass88");
        type(set, R.id.confirm_password, "pass88");
        click(set, R.id.complete);
        Intent next = started(set);
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        // Opens personal info flagged as a first login, with the doctor logged in under the mobile
        // number.
        assertTrue(next.getBooleanExtra("first_login", false));
        assertEquals("13912345678", MyApplication.getInstance().getDoctor().getLogon_name());
    }
}
