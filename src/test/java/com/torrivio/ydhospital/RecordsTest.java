/*
 * Follows the medical-record, inpatient, operation and lab-report screens from the workbench,
 * checking what each screen opens and shows. open and openRow tap a view or a list row, assert
 * that the screen started last is of the expected class, then start it. page checks the address
 * the web screen was given and the one its WebView loaded, then fetches that page over HTTP and
 * returns its body. The lab-report test holds the backend's answers while screens are created and
 * releases them with deliver.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.view.activity.ElectronicMedicalRecordActivity;
import com.torrivio.ydhospital.view.activity.ElectronicPatientActivity;
import com.torrivio.ydhospital.view.activity.HospitalCheckReportActivity;
import com.torrivio.ydhospital.view.activity.HospitalInspectionReportActivity;
import com.torrivio.ydhospital.view.activity.HospitalReportDesActivity;
import com.torrivio.ydhospital.view.activity.MainActivity;
import com.torrivio.ydhospital.view.activity.MyPatientsActivity;
import com.torrivio.ydhospital.view.activity.OperationActivity;
import com.torrivio.ydhospital.view.activity.OperationDetailActivity;
import com.torrivio.ydhospital.view.widget.MyWebview;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordsTest extends AppTestBase {

    /** The main tabs that logging in opens, at the Workbench tab. */
    private MainActivity workbench(String jobNumber, String password) {
        // The value loggedIn returns is used as the intent that starts MainActivity.
        return start(MainActivity.class, loggedIn(jobNumber, password));
    }

    /** Taps a view of the screen and starts the screen that the tap opened, which must be of the class. */
    private <T extends Activity> T open(Activity from, View view, Class<T> clazz) {
        click(view);
        // A class mismatch fails inside opened, before the screen is built.
        return start(clazz, opened(from, clazz));
    }

    /** The screen the activity started last, which must be of the class. */
    private static Intent opened(Activity from, Class<?> clazz) {
        Intent intent = started(from);
        // If nothing was started, started returns null and getComponent throws instead of failing
        // the assertion.
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> clazz) {
        // The id is looked up on from itself, so it must belong to that screen's layout.
        return open(from, from.findViewById(id), clazz);
    }

    /** Taps a row of a list and starts the screen it opened. */
    private <T extends Activity> T openRow(Activity from, int row, Class<T> clazz) {
        // Only the list with id lst_opr is used, so every screen passed here must show its rows
        // there.
        ListView list = (ListView) from.findViewById(R.id.lst_opr);
        // getView with a null convertView makes a fresh row for the click. Position and id are
        // both the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return start(clazz, opened(from, clazz));
    }

    /** The page the record screen loaded: asked for over HTTPS, fetched from this machine. */
    private static String page(MyWebview web) throws Exception {
        // The "1" extra holds the address the caller asked for. It must be https even though the
        // WebView loads a local http address.
        assertTrue(web.getIntent().getStringExtra("1").startsWith("https://"));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL doubles as the failure message, so a mismatch shows the address actually loaded.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        try (InputStream in = new URL(url).openStream()) {
            // With the \A delimiter, next() returns the whole stream as one token. An empty body
            // would throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static View popup(int id) {
        // Reads only the most recently shown popup, so it must be called right after the tap that
        // opened it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anOutpatientNumberOpensItsRecordPage() throws Exception {
        ElectronicMedicalRecordActivity emr = open(workbench("10001", "abc123"), R.id.txt_medicalrecord, ElectronicMedicalRecordActivity.class);
        click(emr, R.id.btn_next);
        // An empty outpatient number starts nothing and only raises a prompt toast.
        assertNull(started(emr));
        assertEquals("请输入门诊号", ShadowToast.getTextOfLatestToast());

        type(emr, R.id.edt_cm, "mz20240101");
        MyWebview web = open(emr, R.id.btn_next, MyWebview.class);
        // Typed in lower case, the number reaches the URL upper-cased as MZ20240101.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/areasapp/apphome/DoqLeiView?onum=MZ20240101"));
        assertTrue(page(web).contains("沈丽萍"));
    }

    @Test
    public void theInpatientListOpensARecordPage() throws Exception {
        ElectronicMedicalRecordActivity emr = open(workbench("10001", "abc123"), R.id.txt_medicalrecord, ElectronicMedicalRecordActivity.class);
        click(emr, R.id.rl_select);
        // Picking this entry in the selector popup makes the same next button open the inpatient
        // list instead of a web page.
        click(popup(R.id.txt_hos_report));
        ElectronicPatientActivity inpatients = open(emr, R.id.btn_next, ElectronicPatientActivity.class);
        assertEquals("患者人数:2", text(inpatients, R.id.txt_num));

        MyWebview web = openRow(inpatients, 1, MyWebview.class);
        assertTrue(page(web).contains("褚美玲"));
    }

    @Test
    public void myInpatientsAreTheLoggedInDoctors() throws Exception {
        // With the second doctor logged in, the list counts only that doctor's one inpatient.
        MyPatientsActivity mine = open(workbench("10002", "abc234"), R.id.my_patient, MyPatientsActivity.class);
        assertEquals("患者人数:1", text(mine, R.id.txt_num));

        MyWebview web = openRow(mine, 0, MyWebview.class);
        assertTrue(page(web).contains("卫志刚"));
    }

    @Test
    public void theScheduleListsTheOperationsAndARowShowsItsDetail() {
        OperationActivity schedule = open(workbench("10001", "abc123"), R.id.txt_operation, OperationActivity.class);
        assertEquals(2, ((ListView) schedule.findViewById(R.id.lst_opr)).getAdapter().getCount());

        OperationDetailActivity detail = openRow(schedule, 1, OperationDetailActivity.class);
        assertEquals("冠状动脉支架植入术", text(detail, R.id.opename));
        assertEquals("张伟", text(detail, R.id.zdys));
    }

    @Test
    public void aCardListsItsLabReportsAndAReportShowsItsItems() {
        loggedIn("10001", "abc123");
        HospitalInspectionReportActivity query = start(HospitalInspectionReportActivity.class);
        type(query, R.id.edt_patient, "99999999");
        click(query, R.id.btn_report);
        // An unknown card number raises a toast and starts nothing, so the query screen can be
        // reused for the real search.
        assertEquals("未找到该患者", ShadowToast.getTextOfLatestToast());

        click(query, R.id.tv_report_type);
        click(popup(R.id.tv_hospital_report));
        type(query, R.id.edt_patient, "20240001");
        click(query, R.id.btn_report);
        // The list and detail screens send their requests in onCreate; their answers come after.
        holdAnswers();
        HospitalCheckReportActivity reports = start(HospitalCheckReportActivity.class, opened(query, HospitalCheckReportActivity.class));
        // Releases the held answers, so the list is read only after its data has arrived.
        deliver();
        ListView list = (ListView) reports.findViewById(R.id.lv_report);
        // The head row, then the two lab reports: the finished blood count and the liver panel in progress.
        assertEquals(3, list.getAdapter().getCount());
        // Position 1 is the first report, right after the head row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("血常规", ((TextView) row.findViewById(R.id.tv_report_type_name)).getText().toString());

        // The tap goes to the lv_card view inside a row built by getView, not to a row attached to
        // the list.
        HospitalReportDesActivity detail = open(reports, row.findViewById(R.id.lv_card), HospitalReportDesActivity.class);
        // The detail screen sent its request in onCreate during open. It is answered only now.
        deliver();
        ListView items = (ListView) detail.findViewById(R.id.lv_report_list);
        assertEquals(3, items.getAdapter().getCount());
        View high = items.getAdapter().getView(0, null, items);
        assertEquals("白细胞计数", ((TextView) high.findViewById(R.id.tv_check_name)).getText().toString());
        assertEquals(View.VISIBLE, high.findViewById(R.id.iv_checked_status).getVisibility());
    }
}
