/*
 * Checks the dean's daily report: its overview parts, inpatient and outpatient figures, the
 * by-ward and last-year comparison screens, and the period picker that each screen opens through
 * txt_this_month. Each test logs in and opens the report from MainActivity with answers held.
 * pick() starts DeanDaliyActivity from the screen's request intent, runs the given steps, submits,
 * then passes the picker's result code and intent back to the screen through receiveResult, after
 * which deliver() releases the reloaded figures. Taps on drawn views go in as raw touch events
 * timed by a clock that tap() keeps moving forward.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.torrivio.ydhospital.model.DeanBean;
import com.torrivio.ydhospital.view.activity.ContemporaneousContrastActivity;
import com.torrivio.ydhospital.view.activity.DeanDaliyActivity;
import com.torrivio.ydhospital.view.activity.DeanPieDataActivity;
import com.torrivio.ydhospital.view.activity.DepartmentSaleActivity;
import com.torrivio.ydhospital.view.activity.MainActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Calendar;

import appframe.network.retrofit.ApiWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeanDailyTest extends AppTestBase {
    /**
     * Event clock for the touch events; starting at uptime and moving a second per tap keeps every
     * tap apart from the one before.
     */
    private long time = SystemClock.uptimeMillis();
    /**
     * The picker built by the current pick(), used by the picking steps and then read for its
     * result.
     */
    private DeanDaliyActivity picker;

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the dean's daily report from the Workbench tab; its fragments send before they register. */
    private DeanPieDataActivity openReport() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.txt_deandaily);
        // Held only after MainActivity is set up and clicked, so its own loads arrive at once
        // while the report's wait for deliver().
        holdAnswers();
        DeanPieDataActivity report = start(DeanPieDataActivity.class, started(main));
        deliver();
        return report;
    }

    /** A finger's tap at (x, y) of the view, a second after the last one. */
    private void tap(View view, float x, float y) {
        time += 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN then UP at the same point 50 ms apart make one short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Opens the period picker from the screen, picks in it and returns its result to the screen. */
    private void pick(Activity screen, Runnable picking) {
        click(screen, R.id.txt_this_month);
        Intent request = started(screen);
        picker = start(DeanDaliyActivity.class, request);
        picking.run();
        click(picker, R.id.btn_submit);
        // The request intent has to be the one the screen started so that receiveResult matches it
        // to the screen's request.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        deliver();
    }

    /** In the picker: a tab, the arrow that goes a year back, then cells of the grid. */
    private void pickLastYear(Activity screen, int tab, int back, int grid, int... cells) {
        pick(screen, () -> {
            click(picker, tab);
            click(picker, back);
            GridView gv = picker.findViewById(grid);
            // Each cell is bound fresh through the adapter and its txt_month clicked in turn, so
            // cells 0, 1, 2 select three months.
            for (int cell : cells) click(gv.getAdapter().getView(cell, null, gv).findViewById(R.id.txt_month));
        });
    }

    @Test
    public void overviewTotalIsTheSumOfItsPartsAndAQuarterCoversThreeMonths() {
        login("10001", "abc123");
        DeanPieDataActivity report = openReport();
        // The first day of the strip.
        ViewGroup days = (ViewGroup) ((ViewGroup) report.findViewById(R.id.hv_list)).getChildAt(0);
        // Taps the centre of the first day cell in hv_list's coordinates, which is right only
        // while that cell sits at hv_list's top left.
        tap(report.findViewById(R.id.hv_list), days.getChildAt(0).getWidth() / 2f, days.getChildAt(0).getHeight() / 2f);
        deliver();
        ListView parts = report.findViewById(R.id.lst_zone);
        BigDecimal sum = BigDecimal.ZERO;
        // BigDecimal.equals also compares scale, so the total must be written with the same number
        // of decimals as the parts' sum, not only the same value.
        for (int i = 0; i < parts.getAdapter().getCount(); i++) sum = sum.add(new BigDecimal(((DeanBean) parts.getAdapter().getItem(i)).amount));
        assertEquals(7, parts.getAdapter().getCount());
        assertEquals(new BigDecimal(text(report, R.id.txt_total)), sum);
        String day = text(report, R.id.txt_total);

        // Last year's first quarter, then its first three months; both must give the same total.
        pickLastYear(report, R.id.txt_quarter, R.id.img_left2, R.id.gv_quarter, 0);
        String quarter = text(report, R.id.txt_total);
        pickLastYear(report, R.id.txt_month, R.id.img_left, R.id.gv_month, 0, 1, 2);
        assertEquals(quarter, text(report, R.id.txt_total));
        // The quarter must differ from the single day read before, showing that the picker changed
        // the report.
        assertNotEquals(day, quarter);

        // A quarter is of the year that the quarter arrows show, whatever the month arrows show.
        pick(report, () -> {
            // The month arrow goes a year back, but the quarter tab keeps its own year, so the
            // quarter picked is this year's first.
            click(picker, R.id.txt_month);
            click(picker, R.id.img_left);
            click(picker, R.id.txt_quarter);
            GridView gv = picker.findViewById(R.id.gv_quarter);
            click(gv.getAdapter().getView(0, null, gv).findViewById(R.id.txt_month));
        });
        // The Date extra is the year, a dot and the quarter number, so the first quarter ends in
        // .1.
        assertEquals(LocalDate.now().getYear() + ".1", shadowOf(picker).getResultIntent().getStringExtra("Date"));
    }

    @Test
    public void inpatientAndOutpatientListsLoadForAMonth() {
        login("10001", "abc123");
        DeanPieDataActivity report = openReport();
        // Cell 5 of last year's months, the sixth month.
        pickLastYear(report, R.id.txt_month, R.id.img_left, R.id.gv_month, 5);

        click(report, R.id.rb_inhospitable);
        deliver();
        ListView in = report.findViewById(R.id.listView);
        assertEquals(5, in.getAdapter().getCount());
        DeanBean admitted = (DeanBean) in.getAdapter().getItem(1);
        assertEquals("入院人次", admitted.name);
        // A month's admissions, not a day's.
        assertTrue(admitted.value, Integer.parseInt(admitted.value) > 300);

        click(report, R.id.rb_output);
        deliver();
        ListView out = report.findViewById(R.id.listView);
        assertEquals(7, out.getAdapter().getCount());
        assertEquals("科室挂号量", ((DeanBean) out.getAdapter().getItem(0)).name);
        assertEquals("万元", ((DeanBean) out.getAdapter().getItem(6)).unit);
    }

    @Test
    public void theFirstRowOpensTheFiguresByWard() {
        login("10001", "abc123");
        DeanPieDataActivity report = openReport();
        click(report, R.id.rb_inhospitable);
        deliver();
        ((ListView) report.findViewById(R.id.listView)).performItemClick(null, 0, 0);

        // Tapping row 0 of the inpatient list starts the by-ward screen.
        DepartmentSaleActivity sale = start(DepartmentSaleActivity.class, started(report));
        deliver();
        ListView figures = sale.findViewById(R.id.lst_sale);
        assertEquals(14, figures.getAdapter().getCount());
        View beds = figures.getAdapter().getView(0, null, figures);
        // The first ward's approved beds, and the hospital's in parentheses.
        assertEquals("48", ((TextView) beds.findViewById(R.id.tv_sale)).getText().toString());
        assertEquals("(136)", ((TextView) beds.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(3, ((ViewGroup) ((ViewGroup) sale.findViewById(R.id.hv_department)).getChildAt(0)).getChildCount());
    }

    @Test
    public void aRowComparesWithLastYearFromOneToThreePeriods() {
        login("10001", "abc123");
        DeanPieDataActivity report = openReport();
        click(report, R.id.rb_inhospitable);
        deliver();
        ListView list = report.findViewById(R.id.listView);
        // Row 2 of the inpatient list, whose value the comparison screen must carry over.
        DeanBean discharged = (DeanBean) list.getAdapter().getItem(2);
        list.performItemClick(null, 2, 2);

        ContemporaneousContrastActivity contrast = start(ContemporaneousContrastActivity.class, started(report));
        deliver();
        LineData line = ((LineChart) contrast.findViewById(R.id.mDoubleLineChar)).getData();
        assertEquals("出院人次", text(contrast, R.id.total_name));
        assertEquals(discharged.value, text(contrast, R.id.txt_total));
        // With one period only this year's line is drawn; picking three months adds last year's as
        // a second line.
        assertEquals(1, line.getDataSetCount());
        assertEquals(Float.parseFloat(discharged.value), line.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        pickLastYear(contrast, R.id.txt_month, R.id.img_left, R.id.gv_month, 0, 1, 2);
        line = ((LineChart) contrast.findViewById(R.id.mDoubleLineChar)).getData();
        assertEquals(2, line.getDataSetCount());
        float thisYear = 0, lastYear = 0;
        // Sums the three monthly entries of each line.
        for (int i = 0; i < 3; i++) {
            thisYear += line.getDataSetByIndex(0).getEntryForIndex(i).getY();
            lastYear += line.getDataSetByIndex(1).getEntryForIndex(i).getY();
        }
        // The screen's total is this year's three months added up.
        assertEquals(Float.parseFloat(text(contrast, R.id.txt_total)), thisYear, 0f);
        // The seed grows 8% a year.
        assertEquals(thisYear / 1.08f, lastYear, thisYear * 0.03f);
    }

    @Test
    public void daysPickedInTheCalendarReloadTheReport() {
        login("10001", "abc123");
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The previous month's first day; %tY-%<tm gives yyyy-MM, the < reusing the same argument.
        String ym = String.format("%tY-%<tm", month);
        // The expected total for days 3 and 14 of that month comes straight from the server before
        // any screen opens.
        String expected = ApiWrapper.getInstance().getDeanDaily("day", ym + "-03," + ym + "-14").blockingFirst().data.total;

        DeanPieDataActivity report = openReport();
        pick(report, () -> {
            // iv_left moves the calendar one month back, to the month computed above.
            click(picker, R.id.iv_left);
            View calendar = picker.findViewById(R.id.monthDateView);
            // DAY_OF_WEEK is 1 for Sunday, so first is day 1's column in a grid whose weeks start
            // on Sunday.
            int first = month.get(Calendar.DAY_OF_WEEK) - 1;
            // Seven equal columns across the view, and rows 40 dp high scaled to pixels by the
            // display density.
            float cell = calendar.getWidth() / 7f, row = 40 * calendar.getResources().getDisplayMetrics().density;
            for (int day : new int[]{3, 14}) {
                // at counts cells from the grid's start; if the month begins on a Wednesday, first
                // is 3 and day 14 is at 16, so the tap lands 2.5 columns across and 3.5 rows down,
                // one row above the dates being skipped.
                int at = first + day - 1;
                tap(calendar, (at % 7 + 0.5f) * cell, (at / 7 + 1.5f) * row);
            }
        });
        assertEquals(expected, text(report, R.id.txt_total));
        // The label shows the year and month, then both days joined by a comma.
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月3日,14日", text(report, R.id.txt_year));
    }
}
