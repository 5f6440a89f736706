/*
 * Drives the follow-up screens under Robolectric: the patient list reached from the manager
 * screen, starting a follow-up from a template, and writing a new template. Each test logs in,
 * starts a screen and taps views. It then passes the intent that started reports to start, so each
 * next screen runs with the extras the tap set. Lists are checked through the joined texts of
 * their visible TextViews. Popup choices go through the popup window Robolectric saw last, so each
 * pick must come right after the tap that opened its popup.
 */
package com.torrivio.ydhospital;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.torrivio.ydhospital.view.activity.AddAndEditFollowActivity;
import com.torrivio.ydhospital.view.activity.FollowTemplateActivity;
import com.torrivio.ydhospital.view.activity.FollowUpMagActivity;
import com.torrivio.ydhospital.view.activity.MyFollowPatientActivity;
import com.torrivio.ydhospital.view.activity.PatientDetailActivity;
import com.torrivio.ydhospital.view.activity.StartFollowActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FollowUpTest extends AppTestBase {

    /**
     * The shown texts of a list's rows, or of one row.
     */
    private static String rows(View list) {
        // Each text is followed by a '|', so an empty TextView adds a bare '|' and appears as '||'
        // in the expected strings below.
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden TextViews are skipped, so texts in collapsed or gone parts of a row don't shift
        // the expected string.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The row at the given position, scrolled into view.
     */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled and the main looper run first; a position past the adapter's end
        // still ends in a NullPointerException here.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Picks an entry of the popup that was shown last.
     */
    private static void pick(int listId, int position) {
        // Only the latest popup is looked at, so the wanted popup must be the last one opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(listId);
        // The position serves as both child index and item id, so it works only while the chosen
        // entry is among the list's laid-out children.
        list.performItemClick(list.getChildAt(position), position, position);
        // The chosen title slides in for half a second.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private MyFollowPatientActivity openFollowPatients() {
        login("10001", "abc123");
        FollowUpMagActivity manager = start(FollowUpMagActivity.class);
        click(manager, R.id.my_follow_up);
        // The patient screen is started with the intent the manager's tap produced rather than a
        // bare one, so it gets whatever extras that tap set.
        return start(MyFollowPatientActivity.class, started(manager));
    }

    @Test
    public void toFollowListShowsItsPatientsAndASwipeOpensTheDetail() {
        MyFollowPatientActivity patients = openFollowPatients();
        RecyclerView list = patients.findViewById(R.id.to_follow_list);
        // The message argument prints the whole joined text when the check fails.
        assertTrue(rows(list), rows(list).startsWith("test1|") && rows(list).contains("|test2|"));

        // A left swipe on the second row shows its menu; its item opens the patient's record.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        // The three events share one down time and a fixed y; the move is a 200-pixel drag to the
        // left, from x 300 to 100.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 20, 0));
        // Child 1 of the row is taken as the swiped-in menu, and its first child as the item that
        // opens the record.
        click(((ViewGroup) row.getChildAt(1)).getChildAt(0));
        Intent detail = started(patients);
        assertEquals(PatientDetailActivity.class.getName(), detail.getComponent().getClassName());
        PatientDetailActivity shown = start(PatientDetailActivity.class, detail);
        assertEquals("test2", ((TextView) shown.findViewById(R.id.patient_name)).getText().toString());
    }

    @Test
    public void startingAFollowUpShowsTheTemplatesRows() {
        MyFollowPatientActivity patients = openFollowPatients();
        RecyclerView list = patients.findViewById(R.id.to_follow_list);
        // Tapping the first child of the first row, the test1 row, asks for StartFollowActivity.
        click(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        StartFollowActivity follow = start(StartFollowActivity.class, started(patients));
        assertEquals("test1", ((TextView) follow.findViewById(R.id.follow_patient_name)).getText().toString());
        // Until a template is picked, the rows list is not shown.
        assertTrue(!follow.findViewById(R.id.follow_up_list_start).isShown());

        click(follow, R.id.follow_template_choose);
        // Entry 1 of the template popup and entry 4 of the event popup; the two asserts after this
        // show which title and event those are.
        pick(R.id.lv_popwindow, 1);
        click(follow, R.id.follow_event_choose_img);
        pick(R.id.lv_popwindow_string, 4);
        assertEquals("三级慢阻肺随访", ((TextView) follow.findViewById(R.id.follow_name)).getText().toString());
        assertEquals("出院", ((TextView) follow.findViewById(R.id.follow_event_choose)).getText().toString());
        RecyclerView rows = follow.findViewById(R.id.follow_up_list_start);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(rows(rows), rows(rows).startsWith("发起时间|距参照事件后一周|随访内容|编辑||慢阻肺如何预防|呼吸疾病问诊表|"));

        // The empty third row: a start time from its popup, its content in the editor.
        click(row(rows, 2).findViewById(R.id.date_choose));
        // Entry 2 of the time popup; the row is fetched again afterwards because row() scrolls and
        // rebinds, so a view kept from before could be stale.
        pick(R.id.lv_popwindow_string, 2);
        assertEquals("发起时间|距参照事件后3周|添加随访内容|", rows(row(rows, 2)));
        click(row(rows, 2).findViewById(R.id.template_first));
        Intent editor = started(follow);
        assertEquals(AddAndEditFollowActivity.class.getName(), editor.getComponent().getClassName());
        AddAndEditFollowActivity content = start(AddAndEditFollowActivity.class, editor);
        click(content, R.id.add_follow);
        // Tapping add in the editor opens a popup, and only the visibility of bt_edu inside it is
        // checked.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_edu).isShown());
    }

    @Test
    public void aNewTemplateKeepsItsTitleAndRows() {
        login("10001", "abc123");
        FollowUpMagActivity manager = start(FollowUpMagActivity.class);
        click(manager, R.id.my_template);
        FollowTemplateActivity templates = start(FollowTemplateActivity.class, started(manager));
        type(templates, R.id.et_title, "二级慢阻肺随访");
        // The counter shows typed length over limit: the typed title is 7 characters, hence 7/30.
        assertEquals("7/30", ((TextView) templates.findViewById(R.id.title_count)).getText().toString());
        click(templates, R.id.add_contain);
        RecyclerView rows = templates.findViewById(R.id.follow_up_list);
        // After add_contain the template has four rows, and the new one sits at position 3, the
        // last.
        assertEquals(4, rows.getAdapter().getItemCount());

        // The new row's content is written in the editor; the template is still there on return.
        click(row(rows, 3).findViewById(R.id.template_first));
        // Only the editor's intent is checked; the editor is never started, and the template
        // screen is just paused and resumed as when it comes back.
        assertEquals(AddAndEditFollowActivity.class.getName(), started(templates).getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(templates);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(templates);
        // idle lets work posted during onResume finish before the title and rows are read.
        idle();
        assertEquals("二级慢阻肺随访", ((TextView) templates.findViewById(R.id.et_title)).getText().toString());
        assertEquals(4, rows.getAdapter().getItemCount());
    }
}
