/*
 * Drives the booking and registration screens end to end against the local HospitalServer: a
 * doctor logs in, picks 内科 / 心内科, a day and a time, enters a visiting card number, and checks the
 * result, history and record screens. Helpers move from screen to screen by taking the intent a
 * screen started last and building that activity with open(). Rows and strip cells are bound
 * straight through their adapters. Once openCardiology has called holdAnswers(), every later
 * network answer in that test arrives only at deliver(), so each step calls it after the screen
 * that needs the answer exists.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.view.activity.AppointDepartmentActivity;
import com.torrivio.ydhospital.view.activity.AppointDoctorDetailsActivity;
import com.torrivio.ydhospital.view.activity.AppointDoctorListActivity;
import com.torrivio.ydhospital.view.activity.AppointmentRegisterDesActivity;
import com.torrivio.ydhospital.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.ydhospital.view.fragment.DepartmentFragment;
import com.torrivio.ydhospital.view.fragment.DoctorFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import appframe.network.retrofit.ApiWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppointmentTest extends AppTestBase {
    /**
     * ISO form of the run's date from LocalDate.toString, passed as the visit day of the records
     * seeded through ApiWrapper so they fall on today.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Opens the booking screen and picks 内科 / 心内科. The "by doctor" page asks for its schedules
     * before it registers, so from here on the answers wait until deliver().
     */
    private AppointDoctorListActivity openCardiology() {
        AppointDepartmentActivity departments = start(AppointDepartmentActivity.class);
        ListView child = (ListView) departments.findViewById(R.id.list_child);
        // Binds row 0 of the child list to make sure the row clicked next really is 心内科.
        assertEquals("心内科", ((TextView) child.getAdapter().getView(0, null, child).findViewById(R.id.tv_second_department)).getText().toString());
        // The listener gets a null view, so it has to work from the position alone; it starts the
        // doctor list screen, which open() then builds.
        child.performItemClick(null, 0, 0);
        // Held before the list is built, because setup() runs its onCreate and the schedule
        // requests sent there would otherwise be answered on the trampoline before the screen
        // registers.
        holdAnswers();
        AppointDoctorListActivity list = open(departments, AppointDoctorListActivity.class);
        // Releases the schedule answers now that setup() has registered the screen.
        deliver();
        return list;
    }

    /** Starts the screen that the given one started last, which must be of the class. */
    private <T extends Activity> T open(Activity from, Class<T> clazz) {
        Intent intent = started(from);
        // Robolectric builds clazz whatever component the intent names, so without this check a
        // wrong navigation would go unnoticed.
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        return start(clazz, intent);
    }

    private static <T extends Fragment> ListView page(AppointDoctorListActivity list, Class<T> page, int listId) {
        // Takes the first fragment of the class; its view must already exist, so the page has to
        // have been shown.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (ListView) f.getView().findViewById(listId);
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /** The seven-day strip of a row (a doctor, or the department's general clinic). */
    private static RecyclerView days(ListView rows, int row) {
        // A null convertView makes the adapter inflate and bind a new row on each call, so the
        // strip returned is a fresh copy, not the one on screen.
        return (RecyclerView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.rv_appointment_data);
    }

    /** The label of a day of the strip, bound as the strip binds it. */
    private static TextView day(RecyclerView days, int index) {
        RecyclerView.Adapter adapter = days.getAdapter();
        // createViewHolder then bindViewHolder do by hand what the RecyclerView does during
        // layout; view type 0 is used for every cell.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(days, 0);
        adapter.bindViewHolder(holder, index);
        return (TextView) holder.itemView.findViewById(R.id.tv_department_type);
    }

    /** On the details screen: the first half day, its first free time, the visiting card, submit. */
    private void book(AppointDoctorDetailsActivity details, String card) {
        ((AdapterView<?>) details.findViewById(R.id.lv_select_data)).performItemClick(null, 0, 0);
        // Tapping a half day asks for its free times; the answer, released here, opens the popup
        // read next.
        deliver();
        // Read from the application shadow because the popup window is not among the activity's
        // views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((AdapterView<?>) pop.getContentView().findViewById(R.id.GridView_toolbar)).performItemClick(null, 0, 0);
        // Confirms the time picked in the grid; aRegistrationForToday shows that a pick left
        // without btn_ok is not kept.
        click(pop.getContentView().findViewById(R.id.btn_ok));
        type(details, R.id.edt_patient, card);
        click(details, R.id.btn_submit_appoint);
        // Delivers the submit's answer, which either opens the result screen or shows a dialog.
        deliver();
    }

    /** Today's general clinic of 心内科, from the "by department" page. */
    private AppointDoctorDetailsActivity todayAtTheGeneralClinic() {
        AppointDoctorListActivity list = openCardiology();
        // Switches to the by-department page.
        click(list, R.id.rb_hospital_department);
        // Row 0 is the department's general clinic and cell 0 of its strip is today.
        click(day(days(page(list, DepartmentFragment.class, R.id.rv_appointment_data), 0), 0));
        AppointDoctorDetailsActivity details = open(list, AppointDoctorDetailsActivity.class);
        deliver();
        return details;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aLaterDayAppointmentWithADoctorShowsInTheHistory() {
        loggedIn("10001", "abc123");
        AppointDoctorListActivity list = openCardiology();
        RecyclerView zhangWei = days(page(list, DoctorFragment.class, R.id.lv_doctors), 0);
        // Day 0 is today, so the search starts at 1 and stops at the first enabled day; if days 1
        // and 2 are disabled, later ends at 3. It assumes such a day exists in the strip.
        int later = 1;
        while (!day(zhangWei, later).isEnabled()) later++;
        click(day(zhangWei, later));
        AppointDoctorDetailsActivity details = open(list, AppointDoctorDetailsActivity.class);
        deliver();
        // A later day shows 确认预约 on the button, where today's general clinic shows 确认挂号.
        assertEquals("确认预约", text(details.getWindow().getDecorView(), R.id.btn_submit_appoint));
        book(details, "20240001");

        AppointmentRegisterDesActivity des = open(details, AppointmentRegisterDesActivity.class);
        deliver();
        assertEquals("预约成功！", text(des.getWindow().getDecorView(), R.id.tv_appointment_register_type));

        HospitalAppointmentHistoryActivity history = start(HospitalAppointmentHistoryActivity.class);
        deliver();
        ListView rows = (ListView) history.findViewById(R.id.lv_appointment_register_history);
        // The history is expected to hold only the appointment just booked.
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("待挂号", text(row, R.id.tv_register_type));
        assertEquals("刘建国", text(row, R.id.tv_patient_name_content));
        assertEquals("专家门诊 张伟", text(row, R.id.tv_patient_department_type_content));
        // Only the date prefix of the field is compared, later days after today.
        assertTrue(text(row, R.id.tv_patient_diagnosis_time_content).startsWith(LocalDate.now().plusDays(later).toString()));
    }

    @Test
    public void aRegistrationForToday() {
        loggedIn("10001", "abc123");
        AppointDoctorDetailsActivity details = todayAtTheGeneralClinic();
        assertEquals("确认挂号", text(details.getWindow().getDecorView(), R.id.btn_submit_appoint));
        // A time tapped in the popup and left with the back key is not chosen.
        ((AdapterView<?>) details.findViewById(R.id.lv_select_data)).performItemClick(null, 0, 0);
        deliver();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((AdapterView<?>) pop.getContentView().findViewById(R.id.GridView_toolbar)).performItemClick(null, 0, 0);
        // dismiss() leaves the popup as the back key would, so the time tapped in the grid is
        // never confirmed.
        pop.dismiss();
        type(details, R.id.edt_patient, "20240002");
        click(details, R.id.btn_submit_appoint);
        // Submitting with no confirmed time is refused with a toast and does not leave the screen.
        assertEquals("请选择预约时间点", ShadowToast.getTextOfLatestToast());

        // Now picks and confirms properly, with card 20240002.
        book(details, "20240002");

        // The details screen finishes itself once the registration succeeds.
        assertTrue(details.isFinishing());
        AppointmentRegisterDesActivity des = open(details, AppointmentRegisterDesActivity.class);
        deliver();
        assertEquals("挂号申请已提交！", text(des.getWindow().getDecorView(), R.id.tv_appointment_register_type));
        // The patient shown follows the card number entered, not the logged-in doctor.
        assertEquals("孙秀英", text(des.getWindow().getDecorView(), R.id.tv_patient_name));
    }

    @Test
    public void aRepeatedRegistrationShowsItsMessageAndOpensTheRecord() {
        loggedIn("10001", "abc123");
        // Seeds an unpaid registration for the same general clinic today; blockingFirst makes the
        // record exist before any screen loads.
        ApiWrapper.getInstance().addRegister("p001", "clinic_general", "10001", "", "KS101", "d101", TODAY, "10", "0", "2",
                "上午", "08:30", "").blockingFirst();
        AppointDoctorDetailsActivity details = todayAtTheGeneralClinic();
        book(details, "20240001");

        // A repeated submit answers with a dialog instead of opening a new screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已有当前科室未支付的的挂号记录，是否查看？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the screen of the existing record.
        AppointmentRegisterDesActivity des = open(details, AppointmentRegisterDesActivity.class);
        deliver();
        assertEquals("待支付", text(des.getWindow().getDecorView(), R.id.tv_appointment_state));
        assertEquals("刘建国", text(des.getWindow().getDecorView(), R.id.tv_patient_name));
    }

    @Test
    public void cancellingFromTheDetailsChangesTheStatus() {
        loggedIn("10001", "abc123");
        ApiWrapper.getInstance().addRegister("p003", "clinic_general", "10001", "", "KS101", "d101", TODAY, "10", "0", "1",
                "上午", "08:00", "").blockingFirst();
        // holdAnswers() is never called in this test, so the history and record screens load
        // within start() and need no deliver().
        HospitalAppointmentHistoryActivity history = start(HospitalAppointmentHistoryActivity.class);
        ListView rows = (ListView) history.findViewById(R.id.lv_appointment_register_history);
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_check_des));
        AppointmentRegisterDesActivity des = open(history, AppointmentRegisterDesActivity.class);
        assertEquals("待支付", text(des.getWindow().getDecorView(), R.id.tv_appointment_state));

        click(des, R.id.btn_cancel_appointment);
        // Confirms the cancel dialog; the state changes in place on the same screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("已取消", text(des.getWindow().getDecorView(), R.id.tv_appointment_state));
        assertEquals(View.GONE, des.findViewById(R.id.btn_cancel_appointment).getVisibility());
    }

    @Test
    public void theByDepartmentPageShowsSevenDays() {
        loggedIn("10001", "abc123");
        AppointDoctorListActivity list = openCardiology();
        click(list, R.id.rb_hospital_department);
        RecyclerView days = days(page(list, DepartmentFragment.class, R.id.rv_appointment_data), 0);
        // Seven cells: today and the six days after it.
        assertEquals(7, days.getAdapter().getItemCount());
        RecyclerView.ViewHolder last = days.getAdapter().createViewHolder(days, 0);
        days.getAdapter().bindViewHolder(last, 6);
        // substring(5) drops the year and its dash, so the cell shows the MM-dd part of the date
        // six days on.
        assertEquals(LocalDate.now().plusDays(6).toString().substring(5), text(last.itemView, R.id.tv_department_data));
    }
}
