/*
 * Tests the notice list opened from the chat tab, and group search from the chat search box. The
 * notice test reads the list and opens an unread notice to check its page. It then checks the
 * notice's read state after the list resumes, deletes a notice by swiping, and starts the list
 * again to see that the deletion was kept. The search test creates four groups through the
 * EMClient group manager and checks the result list before and after tapping more.
 */
package com.torrivio.ydhospital;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.torrivio.ydhospital.view.activity.MainActivity;
import com.torrivio.ydhospital.view.activity.NoticeDeatilsActivity;
import com.torrivio.ydhospital.view.activity.NoticeListActivity;
import com.torrivio.ydhospital.view.activity.SearchDoctorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticesTest extends AppTestBase {

    /** The texts of a list's shown rows, one line a row. */
    private static String rows(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
            // One line per attached row, so splitting on newlines gives one entry per row; a row
            // with no shown text still adds a line.
            texts.append('\n');
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void touch(View view, int action, float x) {
        // Each event gets its own down time; y stays at 20, so only x changes.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 20, 0);
        view.dispatchTouchEvent(event);
        // recycle hands the event back to the pool once the view has handled it.
        event.recycle();
    }

    @Test
    public void noticesListedOneOpenedAndOneDeleted() {
        login("10001", "abc123");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_chat);
        click(main, R.id.doctor_chat_notice);
        // Built with a controller so the same screen can be paused, resumed and destroyed later.
        ActivityController<NoticeListActivity> controller = Robolectric.buildActivity(NoticeListActivity.class, started(main)).setup();
        NoticeListActivity notices = controller.get();
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.notice_list);
        // The doctor's hospital's notices, newest first; only the second is unread.
        String[] shown = rows(list).split("\n");
        assertEquals(3, shown.length);
        assertTrue(shown[0], shown[0].startsWith("继续教育学分登记提醒|") && !shown[0].contains("未读"));
        assertTrue(shown[1], shown[1].startsWith("春季传染病防控指南|") && shown[1].contains("未读"));

        click(((ViewGroup) list.getChildAt(1)).getChildAt(0));
        NoticeDeatilsActivity details = start(NoticeDeatilsActivity.class, started(notices));
        // The page is read from what the WebView's shadow last saw passed to loadDataWithBaseURL.
        String page = shadowOf((WebView) details.findViewById(R.id.notice_detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("春季传染病防控指南") && page.contains("请各科室做好春季呼吸道传染病的防控工作。"));
        // The answer reaches the list's store too; it opens no second details screen.
        for (Intent next; (next = started(notices)) != null; ) {
            assertTrue(!NoticeDeatilsActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        details.finish();
        // Pausing and resuming makes the list read its notices again; idle lets that refresh land
        // before the unread check.
        controller.pause().resume();
        idle();
        assertTrue(rows(list), !rows(list).contains("未读"));

        // Swipe the first row to the left and tap its delete button.
        View row = list.getChildAt(0);
        // A 300-pixel drag to the left, starting at x 400.
        touch(row, MotionEvent.ACTION_DOWN, 400);
        touch(row, MotionEvent.ACTION_MOVE, 100);
        touch(row, MotionEvent.ACTION_UP, 100);
        // Child 1 of the row is taken as the swiped-in menu, and its first child as the delete
        // button.
        click(((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0));
        assertEquals(2, list.getAdapter().getItemCount());
        // The first screen is fully destroyed before a new one starts, so the new one reads the
        // stored notices afresh.
        controller.pause().stop().destroy();

        NoticeListActivity again = start(NoticeListActivity.class);
        String left = rows((RecyclerView) again.findViewById(R.id.notice_list));
        assertTrue(left, !left.contains("继续教育学分登记提醒") && left.contains("春季传染病防控指南"));
    }

    @Test
    public void moreGroupChatsWithNoDoctorMatchListsTheGroups() throws Exception {
        login("10001", "abc123");
        MainActivity main = start(MainActivity.class);
        for (int i = 1; i <= 4; i++) {
            // Each group has member 10002 and a name holding the search word, so typing that word
            // matches all four.
            EMClient.getInstance().groupManager().createGroup("病例讨论" + i + "组", "", new String[]{"10002"}, "", null);
        }
        click(main, R.id.rb_chat);
        click(main, R.id.search_container);
        SearchDoctorActivity search = start(SearchDoctorActivity.class, started(main));
        type(search, R.id.search_et, "讨论");
        idle();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.search_list);
        // Five items are listed, though only four groups were created here.
        assertEquals(5, list.getAdapter().getItemCount());

        click(list.getChildAt(4).findViewById(R.id.more));
        String all = rows(list);
        // After more is tapped the item count stays at five, and the fourth group's name is among
        // the shown texts.
        assertEquals(all, 5, list.getAdapter().getItemCount());
        assertTrue(all, all.contains("病例讨论4组"));
    }
}
