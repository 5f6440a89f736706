/*
 * Walks the four bottom tabs of the main screen after a login and checks that each shows the
 * logged-in doctor's data: the workspace, the chats with notices and patient conversations, the
 * contact directory and the personal page. A second test changes a colleague's photo through the
 * API. It then checks that the directory reloads when its tab is shown again. Chat messages go
 * through the EMClient chat manager, and lists are read as joined texts.
 */
package com.torrivio.ydhospital;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.view.activity.MainActivity;

import appframe.network.retrofit.ApiWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainTabsTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The texts of the shown rows of a list.
     */
    private static String rows(RecyclerView list) {
        // Only rows currently attached as children are read, not every adapter item.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Unlike the helpers in the other tests, hidden TextViews are included here.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theFourTabsOpenWithTheDoctorsData() {
        login("10001", "abc123");
        MainActivity main = start(MainActivity.class);
        assertTrue(main.findViewById(R.id.txt_deandaily).isShown());

        click(main, R.id.rb_chat);
        assertTrue(main.findViewById(R.id.chat_tabs).isShown());
        // The count badge on the notice entry reads 1 for the seeded doctor.
        assertEquals("1", text(main.findViewById(R.id.doctor_chat_notice), R.id.doctor_chat_notice_count));
        // A patient's message shows on the patient page under the name cached at login.
        ((ViewPager) main.findViewById(R.id.viewPage_chat)).setCurrentItem(1);
        // The message is addressed to the patient's chat id, the one cached at login; idle runs
        // the posted list update before the rows are read.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天复诊吗？", "13900000101_p"));
        idle();
        String patients = rows((RecyclerView) main.findViewById(R.id.single_content).findViewById(R.id.conversation_list));
        assertTrue(patients, patients.contains("刘*|明天复诊吗？"));

        click(main, R.id.rb_address);
        // By the time the address tab shows, the directory is stored locally.
        assertNotNull(DbOperator.getInstance().getDoctor("10006"));
        RecyclerView contacts = (RecyclerView) main.findViewById(R.id.contact_list);
        // The header, the letters C L O W Z and the six doctors, sorted by pinyin.
        assertEquals(12, contacts.getAdapter().getItemCount());
        assertTrue(rows(contacts), rows(contacts).contains("C|陈静|儿科"));

        click(main, R.id.rb_personal);
        assertEquals("张伟", text(main.getWindow().getDecorView(), R.id.doctor_name));
        // The job number is shown with a YS prefix before the 10001 used to log in.
        assertEquals("工号：YS10001", text(main.getWindow().getDecorView(), R.id.doctor_id));
        assertTrue(!main.findViewById(R.id.chat_tabs).isShown());

        // Recreated, as on a rotation, the screen shows one tab, not the restored ones beside a new one.
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        // This is a fresh activity, separate from main; after recreate its fragment manager holds
        // the restored fragments, and exactly one of them may be unhidden.
        rotated.recreate();
        int shown = 0;
        for (Fragment tab : rotated.get().getSupportFragmentManager().getFragments()) if (!tab.isHidden()) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void contactsFollowANewDirectoryVersion() {
        login("10001", "abc123");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_address);
        // Before the change, doctor 10002's stored photo is an empty string.
        assertEquals("", DbOperator.getInstance().getDoctor("10002").getPhoto());

        // A colleague changes the photo; the directory version on the server grows.
        ApiWrapper.getInstance().updatePhoto("102", "iVBORw0KGgo=", "png").blockingFirst();
        // blockingFirst above waits for the update's response; leaving the address tab and coming
        // back is what makes the screen check the directory version again.
        click(main, R.id.rb_workspace);
        click(main, R.id.rb_address);

        // The count stays 12, so the reload replaces the doctor's row rather than adding a second
        // one.
        assertTrue(DbOperator.getInstance().getDoctor("10002").getPhoto().endsWith("/photo/102.png"));
        assertEquals(12, ((RecyclerView) main.findViewById(R.id.contact_list)).getAdapter().getItemCount());
    }
}
