/*
 * Exercises the medical tools reached from the tools grid: the BMI, smoking and hepatitis B
 * calculators, the due-date screen and the two reference libraries. Most tests tap a tile, check
 * that the intent names the expected screen, start it, fill in inputs and read the result screen's
 * texts. The due-date test builds its screen with an ActivityController so it can pause and resume
 * it. Its expected week is worked out from today's date, so the exact numbers change with the day
 * it runs.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.activity.BMIActivity;
import com.torrivio.ydhospital.view.activity.BMIResultActivity;
import com.torrivio.ydhospital.view.activity.HepatitisbActivity;
import com.torrivio.ydhospital.view.activity.HepatitisbResultActivity;
import com.torrivio.ydhospital.view.activity.MedicalLibraryActivity;
import com.torrivio.ydhospital.view.activity.MedicalLibraryDetialActivity;
import com.torrivio.ydhospital.view.activity.MedicalToolsActivity;
import com.torrivio.ydhospital.view.activity.PregmentActivity;
import com.torrivio.ydhospital.view.activity.PregnantMumActivity;
import com.torrivio.ydhospital.view.activity.SmokeResultActivity;
import com.torrivio.ydhospital.view.activity.SmokeTestActivity;
import com.torrivio.ydhospital.view.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicalToolsTest extends AppTestBase {

    /** Logs in and opens the tools grid with a plain intent, as the start command's -Dscreen does. */
    private MedicalToolsActivity tools() {
        loggedIn("10001", "abc123");
        return start(MedicalToolsActivity.class);
    }

    /** Taps a grid tile and starts the screen it opens. */
    private <T extends Activity> T open(Activity from, int id, Class<T> clazz) {
        click(from, id);
        Intent next = started(from);
        // A failure here names the wrong target before any code of the new screen runs.
        assertEquals(clazz.getName(), next.getComponent().getClassName());
        return start(clazz, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rows(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every attached row must hold a category_name TextView, or the lookup fails with a
            // NullPointerException.
            texts.append(((TextView) list.getChildAt(i).findViewById(R.id.category_name)).getText()).append('|');
        }
        return texts.toString();
    }

    private static void tapRow(Activity activity, int position) {
        // The position is a child index among the attached rows, not an adapter position.
        click(((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(position));
    }

    @Test
    public void bmiShowsItsValueClassAndAdviceAsRoundedAndRefusesAValueOutOfRange() {
        BMIActivity bmi = open(tools(), R.id.icon_bmi, BMIActivity.class);
        type(bmi, R.id.edt_kg, "70");
        type(bmi, R.id.edt_cm, "175");
        BMIResultActivity result = open(bmi, R.id.btn_result, BMIResultActivity.class);
        // 70 / 1.75² = 70 / 3.0625 ≈ 22.86, shown to one decimal as 22.9.
        assertEquals("22.9", text(result, R.id.txt_bmi));
        assertEquals("(正常)", text(result, R.id.txt_status));
        assertTrue(text(result, R.id.txt_weight).contains("正常 18.5-23.9"));
        assertTrue(text(result, R.id.txt_content).startsWith("体重正常"));

        // 23.98 shows as 24.0, and is classed and advised as 24.0.
        type(bmi, R.id.edt_kg, "69.3");
        // 69.3 / 1.70² = 69.3 / 2.89 ≈ 23.98, which rounds to 24.0 and so lands in the next class
        // up.
        type(bmi, R.id.edt_cm, "170");
        result = open(bmi, R.id.btn_result, BMIResultActivity.class);
        assertEquals("24.0", text(result, R.id.txt_bmi));
        assertEquals("(偏胖)", text(result, R.id.txt_status));
        assertTrue(text(result, R.id.txt_content).startsWith("体重偏胖"));

        // Height 100 with the weight 69.3 still typed is refused with a toast, and no next screen
        // is asked for.
        type(bmi, R.id.edt_cm, "100");
        click(bmi, R.id.btn_result);
        assertEquals("请输入正确的体重和身高", ShadowToast.getTextOfLatestToast());
        assertNull(started(bmi));
    }

    @Test
    public void smokingResultCountsCigarettesAndDays() {
        SmokeTestActivity test = open(tools(), R.id.icon_smoke, SmokeTestActivity.class);
        type(test, R.id.edt_smoke_time, "10");
        type(test, R.id.edt_smoke_num, "20");
        click(test, R.id.rb_middle);
        SmokeResultActivity result = open(test, R.id.btn_result, SmokeResultActivity.class);
        // 10 years × 20 a day × 365 days = 73000 cigarettes; the days figure is checked only as
        // the screen prints it.
        assertEquals("您累计吸烟约73000支，寿命预计缩短约558天。", text(result, R.id.txt_day_lose));
    }

    @Test
    public void hepatitisPatternGivesItsReading() {
        HepatitisbActivity test = open(tools(), R.id.icon_hepatitisb, HepatitisbActivity.class);
        for (int id : new int[]{R.id.ma_1, R.id.wo_2, R.id.ma_3, R.id.wo_4, R.id.ma_5}) click(test, id);
        HepatitisbResultActivity result = open(test, R.id.btn_result, HepatitisbResultActivity.class);
        assertTrue(text(result, R.id.txt_result).startsWith("大三阳"));
    }

    @Test
    public void dueDateSetShowsTheWeekAndTheNextCheck() {
        MedicalToolsActivity tools = tools();
        click(tools, R.id.icon_duedate);
        // Built with a controller rather than start so that the test can pause and resume it
        // below.
        ActivityController<PregnantMumActivity> screen = Robolectric.buildActivity(PregnantMumActivity.class, started(tools)).setup();
        PregnantMumActivity mum = screen.get();
        // Left in the calculating mode and come back to, the screen takes a due date again.
        click(mum, R.id.txt_com);
        screen.pause().resume();
        // A due date between 110 and 140 days ahead: 20 to 24 weeks gone.
        LocalDate due = LocalDate.now().plusDays(140).withDayOfMonth(1);
        click(mum, R.id.rl_select);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) pop.findViewById(R.id.wv_year)).setValue(due.getYear() - LocalDate.now().getYear());
        ((WheelView) pop.findViewById(R.id.wv_month)).setValue(due.getMonthValue() - 1);
        ((WheelView) pop.findViewById(R.id.wv_day)).setValue(0);
        // The year wheel takes an offset from the current year, the month wheel a zero-based
        // month, and day value 0 is the first day, which together give back due.
        click(pop.findViewById(R.id.btn_confirm));
        assertEquals(due.toString(), text(mum, R.id.txt_date));

        PregmentActivity pregment = open(mum, R.id.btn_save, PregmentActivity.class);
        // Days gone are 280 minus days left, so 110 to 140 days left give 140 to 170 gone; for
        // example, 125 left gives 155 gone, shown as 22周1天, and a whole week drops the days part.
        long gone = 280 - ChronoUnit.DAYS.between(LocalDate.now(), due);
        assertEquals("预产期\n" + due, text(pregment, R.id.txt_date));
        assertEquals("当前孕周\n" + gone / 7 + "周" + (gone % 7 == 0 ? "" : gone % 7 + "天"), text(pregment, R.id.txt_week));
        // Every gone value in that range, 20 weeks up to 24 weeks 2 days, falls in this one
        // checkup period.
        assertEquals("孕20-24周\n每4周1次", text(pregment, R.id.txt_center_week));

        // The check schedule's wheel opens on its first period.
        click(pregment, R.id.ll_more);
        assertEquals("孕6-13周\n建档检查1次", text(pregment, R.id.txt_center_week));
    }

    @Test
    public void labTestLibraryGoesDownToAnEntry() {
        MedicalLibraryActivity library = open(tools(), R.id.icon_testreport, MedicalLibraryActivity.class);
        RecyclerView list = (RecyclerView) library.findViewById(R.id.rv_list);
        // The library opened from this tile starts on two top categories; tapping row 0 swaps in
        // that category's items on the same list instead of starting a screen.
        assertEquals("血液检查|肝功能检查|", rows(list));
        tapRow(library, 0);
        assertEquals("血红蛋白|白细胞计数|", rows(list));
        tapRow(library, 1);
        // Only the second tap, on an item with no level below it, asks for the detail screen.
        MedicalLibraryDetialActivity entry = start(MedicalLibraryDetialActivity.class, started(library));
        assertEquals("参考值", text(entry, R.id.name2));
        assertEquals("3.5～9.5 ×10^9/L", text(entry, R.id.content2));
    }

    @Test
    public void diseaseLibraryShowsAnEntryOfItsOwn() {
        loggedIn("10001", "abc123");
        // The extra library 2 opens a different library on the same screen, without going through
        // the tools grid.
        MedicalLibraryActivity library = start(MedicalLibraryActivity.class,
                new Intent(MyApplication.getInstance(), MedicalLibraryActivity.class).putExtra("library", 2));
        tapRow(library, 0);
        // Each tap on row 0 goes down one level before the entry opens.
        tapRow(library, 0);
        MedicalLibraryDetialActivity entry = start(MedicalLibraryDetialActivity.class, started(library));
        assertEquals("概述", text(entry, R.id.name1));
        assertEquals("在医院外罹患的肺实质炎症", text(entry, R.id.content1));
        assertEquals("就诊科室", text(entry, R.id.name7));
    }
}
