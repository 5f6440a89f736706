/*
 * Drives the patient and group screens end to end under Robolectric. Each test logs in, starts a
 * screen, taps or types into its views, starts by hand the screen that the tap launched, and
 * checks both what the lists show and what ApiWrapper reports. The helpers gather the texts of
 * shown rows, let the main looper run so lists lay out after a change, and fake a left drag with
 * raw touch events to reach a row's swipe menu. After each change, groupsOf101 reads the groups
 * back for the id "101", so a test can compare the screen with the backend.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientGroupBean;
import com.torrivio.ydhospital.view.activity.AddGroupActivity;
import com.torrivio.ydhospital.view.activity.AddGroupMemberActivity;
import com.torrivio.ydhospital.view.activity.AddGroupPreviewActivity;
import com.torrivio.ydhospital.view.activity.AddPatientActivity;
import com.torrivio.ydhospital.view.activity.AllPatientActivity;
import com.torrivio.ydhospital.view.activity.ModifyGroupNameActivity;
import com.torrivio.ydhospital.view.activity.MyPatientActivity;
import com.torrivio.ydhospital.view.activity.PatientDetailActivity;
import com.torrivio.ydhospital.view.activity.PatientInfosActivity;
import com.torrivio.ydhospital.view.activity.SearchPatientActivity;
import com.torrivio.ydhospital.view.activity.SelectGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import appframe.network.retrofit.ApiWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatientGroupsTest extends AppTestBase {

    /** Logs in, then the groups screen. */
    private MyPatientActivity openGroups() {
        loggedIn("10001", "abc123");
        return start(MyPatientActivity.class);
    }

    /**
     * Casts without checking, so the id must name a TextView on this screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list's shown rows, each ended by "|". */
    private static String rows(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        // Only the children the RecyclerView has laid out are walked, so rows scrolled out of view
        // add nothing, and an empty list gives "".
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden TextViews are skipped, while Buttons count because they are TextViews. An empty
        // visible TextView still appends a lone "|", which is where the "||" endings in the
        // group-picker checks come from.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so the text order follows the layout order within each
            // row.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The list, laid out as it is drawn after its last change. */
    private static RecyclerView list(Activity activity, int id) {
        // Advancing the main looper by 50 ms runs the posted layout and adapter updates before the
        // list is read. Every call to list therefore moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return (RecyclerView) activity.findViewById(id);
    }

    /** Taps the row's content (a swipe-menu row holds it first, then its menu). */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // The row is matched by simple class name, so a renamed or subclassed row type falls
        // through to tapping the whole row.
        click(row.getClass().getSimpleName().equals("SwipeMenuRow") ? ((ViewGroup) row).getChildAt(0) : row);
    }

    /** Drags a swipe-menu row to the left and taps its menu item with the given text. */
    private static void swipeAndTap(View row, String item) {
        // All three events share one down time. The finger goes down at x=200, y=20 and is dragged
        // to x=60, 140 pixels to the left, before ACTION_UP ends the gesture at that point.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 20, 0));
        // The menu must be the row's second child, after the content that tapRow taps. Each menu
        // child is cast to TextView, so a non-text item throws ClassCastException.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Every item whose text matches is clicked. If nothing matches, nothing is tapped, and
            // the test fails only at its later checks.
            if (item.equals(((TextView) menu.getChildAt(i)).getText().toString())) click(menu.getChildAt(i));
        }
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AppCompat
     * AlertDialog. It then calls idle() so the work the button starts can run before the caller
     * reads results.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Blocks on the first emission of queryAllGroup and writes each group as its name, then its
     * patient count, then a comma. A group named 全部患者 with 4 patients gives "全部患者4,".
     */
    private static String groupsOf101() {
        StringBuilder names = new StringBuilder();
        for (PatientGroupBean g : ApiWrapper.getInstance().queryAllGroup("101").blockingFirst().data.list) {
            names.append(g.group_name).append(g.patients_amount).append(',');
        }
        return names.toString();
    }

    /**
     * The backend list also holds the 全部患者 entry, which the screen shows as a header and not as a
     * row. Deleting the second row removes it from both the list and the backend.
     */
    @Test
    public void groupsAreListedAndOneIsDeletedBySwipe() {
        MyPatientActivity groups = openGroups();
        assertEquals("全部患者(4)", text(groups, R.id.all_patients));
        assertEquals("高血压随访| (2)|术后复查| (1)|", rows(list(groups, R.id.group_list)));

        // Child 1 is the second shown group, the one with a count of 1.
        swipeAndTap(list(groups, R.id.group_list).getChildAt(1), "删除");
        confirm();

        assertEquals("高血压随访| (2)|", rows(list(groups, R.id.group_list)));
        assertEquals("全部患者4,高血压随访2,", groupsOf101());
    }

    /**
     * Removing a patient from a group drops only that membership. The group's count goes from 2 to
     * 1 while the all-patients total stays 4.
     */
    @Test
    public void aGroupsPatientsAreListedOneOpensAndOneIsRemoved() {
        MyPatientActivity groups = openGroups();
        tapRow(list(groups, R.id.group_list), 0);
        // The tap only asks for a screen. started(groups) yields that intent, and start builds the
        // screen from it, which is how every hop between screens is followed here.
        AllPatientActivity group = start(AllPatientActivity.class, started(groups));
        assertEquals("高血压随访", text(group, R.id.toolbar_title));
        assertTrue(rows(list(group, R.id.patient_list)).startsWith("刘建国|"));
        assertTrue(rows(list(group, R.id.patient_list)).contains("周志明|"));

        // Position 1 is the second shown patient, whose detail screen is then checked.
        tapRow(list(group, R.id.patient_list), 1);
        PatientDetailActivity detail = start(PatientDetailActivity.class, started(group));
        assertEquals("周志明", text(detail, R.id.patient_name));
        assertEquals("13900000103", text(detail, R.id.patient_mobile));

        swipeAndTap(list(group, R.id.patient_list).getChildAt(0), "删除");
        confirm();
        assertEquals(1, list(group, R.id.patient_list).getAdapter().getItemCount());
        assertEquals("全部患者4,高血压随访1,术后复查1,", groupsOf101());

        // All patients: the search box finds by name.
        click(groups, R.id.ll_all_patient);
        // The total is still 4 because the swipe above removed a group membership, not a patient.
        AllPatientActivity all = start(AllPatientActivity.class, started(groups));
        assertEquals(4, list(all, R.id.patient_list).getAdapter().getItemCount());
        click(all, R.id.ll_search);
        // One character narrows the four patients down to a single match.
        type(all, R.id.search_et, "孙");
        assertEquals(1, list(all, R.id.patient_list).getAdapter().getItemCount());
        assertTrue(rows(list(all, R.id.patient_list)).startsWith("孙秀英|"));
    }

    @Test
    public void aGroupIsCreatedWithTwoPatients() {
        MyPatientActivity groups = openGroups();
        click(groups, R.id.add_group);
        AddGroupActivity name = start(AddGroupActivity.class, started(groups));
        click(name, R.id.add_member_btn);
        // The first tap, with no name typed, must only raise this toast. The intent read below
        // therefore comes from the second tap.
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        type(name, R.id.group_name, "糖尿病");
        click(name, R.id.add_member_btn);

        AddGroupMemberActivity members = start(AddGroupMemberActivity.class, started(name));
        assertEquals(4, list(members, R.id.member_list).getAdapter().getItemCount());
        click(members, R.id.ll_search);
        type(members, R.id.search_et, "周");
        assertEquals(1, list(members, R.id.member_list).getAdapter().getItemCount());
        tapRow(list(members, R.id.member_list), 0);
        // Row 0 after delete_btn must be a different patient from the filtered one, or the
        // selected list could not end with two entries.
        click(members, R.id.delete_btn);
        tapRow(list(members, R.id.member_list), 0);
        assertEquals(2, list(members, R.id.selected_list).getAdapter().getItemCount());
        click(members, R.id.toolbar_right_tx);

        assertTrue(members.isFinishing());
        // A fourth group with 2 members now follows the existing groups, which are unchanged.
        assertEquals("全部患者4,高血压随访2,术后复查1,糖尿病2,", groupsOf101());
    }

    @Test
    public void aGroupIsRenamedAMemberRemovedAndTheGroupDeleted() {
        MyPatientActivity groups = openGroups();
        tapRow(list(groups, R.id.group_list), 0);
        AllPatientActivity group = start(AllPatientActivity.class, started(groups));
        click(group, R.id.toolbar_right_tx);
        // The preview is built through its controller rather than start, so the test can pause and
        // resume it around the rename screen.
        ActivityController<AddGroupPreviewActivity> previewScreen = Robolectric.buildActivity(AddGroupPreviewActivity.class, started(group)).setup();
        AddGroupPreviewActivity preview = previewScreen.get();
        // The two members come first, followed by the add and remove tiles, which are read as text
        // too.
        assertEquals("刘建国|周志明|添加|删除|", rows(list(preview, R.id.preview_list)));

        // Renamed; as on a device, the group screen resumes before the finished rename screen goes.
        click(preview, R.id.ll_group_name);
        Intent rename = started(preview);
        previewScreen.pause();
        ActivityController<ModifyGroupNameActivity> renameScreen = Robolectric.buildActivity(ModifyGroupNameActivity.class, rename).setup();
        type(renameScreen.get(), R.id.input_group_name, "高血压");
        click(renameScreen.get(), R.id.toolbar_right_tx);
        renameScreen.pause();
        // receiveResult pairs the intent the preview started with the rename screen's result
        // intent, so the preview gets an answer to the request it made.
        shadowOf(preview).receiveResult(rename, Activity.RESULT_OK, shadowOf(renameScreen.get()).getResultIntent());
        previewScreen.resume();
        renameScreen.stop().destroy();
        assertEquals("高血压", text(preview, R.id.group_name));

        // Position 3 is the fourth row, the remove tile. The tap on position 0 that follows then
        // takes out the first member, leaving one.
        tapRow(list(preview, R.id.preview_list), 3);
        tapRow(list(preview, R.id.preview_list), 0);
        // Lets the removal request finish before both the list and the backend are read.
        idle();
        assertEquals("周志明|添加|删除|", rows(list(preview, R.id.preview_list)));
        // The backend shows the new name and a count of 1 for this group.
        assertEquals("全部患者4,高血压1,术后复查1,", groupsOf101());

        // Deleted; the groups screen below is still there as the answer comes.
        click(preview, R.id.delete_group);
        confirm();
        // After the delete, the last screen the preview started is the groups screen, and the
        // group is gone from the backend.
        assertEquals(MyPatientActivity.class.getName(), started(preview).getComponent().getClassName());
        assertEquals("全部患者4,术后复查1,", groupsOf101());
        // The preview was built by hand, so its pause, stop and destroy are also driven by hand.
        previewScreen.pause().stop().destroy();
    }

    /**
     * The first patient's swipe menu opens the group picker. Its selected list holds the patient's
     * one group plus a row with an empty add_new_group field. Tapping the second group adds it,
     * and setting that field names a new group, so saving leaves patient "p001" with three groups
     * and the new one last.
     */
    @Test
    public void aPatientsGroupsAreSet() {
        MyPatientActivity groups = openGroups();
        click(groups, R.id.ll_all_patient);
        AllPatientActivity all = start(AllPatientActivity.class, started(groups));
        swipeAndTap(list(all, R.id.patient_list).getChildAt(0), "添加到分组");
        SelectGroupActivity select = start(SelectGroupActivity.class, started(all));
        assertEquals("高血压随访||", rows(list(select, R.id.selected_group_list)));

        tapRow(list(select, R.id.group_list), 1);
        assertEquals("高血压随访|术后复查||", rows(list(select, R.id.selected_group_list)));
        RecyclerView chosen = list(select, R.id.selected_group_list);
        ((TextView) chosen.getChildAt(2).findViewById(R.id.add_new_group)).setText("复诊");
        click(select, R.id.toolbar_right_tx);

        assertEquals("更新分组成功！", ShadowToast.getTextOfLatestToast());
        List<PatientGroupBean> of = ApiWrapper.getInstance().queryGroupByPatient("101", "p001").blockingFirst().data.groupsList;
        assertEquals(3, of.size());
        assertEquals("复诊", of.get(2).group_name);
    }

    /**
     * The toolbar image opens a popup that leads to add-patient and then to the card search. A
     * known card number gives one ListView line of name, card and phone joined by two spaces. An
     * unknown number raises a toast and leaves the list with no adapter.
     */
    @Test
    public void aPatientIsFoundByCardNumber() {
        MyPatientActivity groups = openGroups();
        click(groups, R.id.toolbar_right_image);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.add_patient));
        AddPatientActivity add = start(AddPatientActivity.class, started(groups));
        click(add, R.id.input_patient_account);
        SearchPatientActivity search = start(SearchPatientActivity.class, started(add));
        ListView found = (ListView) search.findViewById(R.id.lst_patient);

        type(search, R.id.search_et, "20240005");
        assertEquals("郑小军  20240005  13900000202", found.getAdapter().getItem(0));

        type(search, R.id.search_et, "20249999");
        assertEquals("未找到该患者", ShadowToast.getTextOfLatestToast());
        assertEquals(null, found.getAdapter());
    }

    @Test
    public void aPatientFoundByCardIsAddedToAGroup() {
        // A second login whose data differs: the card found here is not yet in any of this
        // doctor's groups, so the picker gets is_new set to true.
        loggedIn("10002", "abc234");
        SearchPatientActivity search = start(SearchPatientActivity.class);
        type(search, R.id.search_et, "20240006");
        ListView found = (ListView) search.findViewById(R.id.lst_patient);
        // getView with a null convertView makes a fresh row to pass as the clicked view. Its
        // position and id are both 0.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        Intent chosen = started(search);
        assertTrue(chosen.getBooleanExtra("is_new", false));

        SelectGroupActivity select = start(SelectGroupActivity.class, chosen);
        tapRow(list(select, R.id.group_list), 0);
        click(select, R.id.toolbar_right_tx);
        assertEquals("添加分组成功！", ShadowToast.getTextOfLatestToast());

        MyPatientActivity groups = start(MyPatientActivity.class, started(select));
        assertEquals("全部患者(3)", text(groups, R.id.all_patients));
        // After the save, the one group counts 3 patients, and so does the all-patients total.
        assertEquals("心律失常| (3)|", rows(list(groups, R.id.group_list)));
        // Typing into the search screen again, though later screens have started, shows the card
        // is still found once the patient is in a group.
        type(search, R.id.search_et, "20240006");
        assertEquals("何文斌  20240006  13900000301", found.getAdapter().getItem(0));
    }

    /**
     * The bean is fetched by card number straight from ApiWrapper and its phone is changed before
     * it is passed in, so the update sends the new number. A search by that number then confirms
     * the save.
     */
    @Test
    public void aPatientsRecordIsUpdatedThenDeleted() {
        loggedIn("10001", "abc123");
        SearchPatientActivity search = start(SearchPatientActivity.class);
        PatientBean patient = ApiWrapper.getInstance().qryDoctorPatient("20240003").blockingFirst().data;
        patient.phone = "13911112222";
        // PatientInfosActivity takes the bean from the patient_info extra and its mode from the
        // Action extra.
        PatientInfosActivity update = start(PatientInfosActivity.class, new Intent(search, PatientInfosActivity.class)
                .putExtra("patient_info", patient).putExtra("Action", "Update"));
        click(update, R.id.btn_action);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_et, "13911112222");
        assertEquals("周志明  20240003  13911112222", ((ListView) search.findViewById(R.id.lst_patient)).getAdapter().getItem(0));

        PatientInfosActivity delete = start(PatientInfosActivity.class, new Intent(search, PatientInfosActivity.class)
                .putExtra("patient_info", patient).putExtra("Action", "Delete"));
        // In Delete mode the same btn_action button carries the delete label.
        assertEquals("删除患者", text(delete, R.id.btn_action));
        click(delete, R.id.btn_action);
        type(search, R.id.search_et, "20240003");
        // Once deleted, the card's search gives the same toast as an unknown number.
        assertEquals("未找到该患者", ShadowToast.getTextOfLatestToast());
    }
}
