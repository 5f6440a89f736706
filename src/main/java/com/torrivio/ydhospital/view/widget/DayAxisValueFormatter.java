/*
 * Turns an x value on an MPAndroidChart axis into a label by using the value as a day index into
 * the DeanBean list, wrapped with a modulo to stay inside the list. Calendar helpers derive a
 * year, month and day from the same index, and the day result blanks the label when it comes out
 * zero.
 */
package com.torrivio.ydhospital.view.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.torrivio.ydhospital.model.DeanBean;

import java.util.List;

public class DayAxisValueFormatter implements IAxisValueFormatter {

    List<DeanBean> selected;

    public DayAxisValueFormatter(List<DeanBean> selected) {
        this.selected = selected;
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        int days = (int) value;

        int year = determineYear(days);

        int month = determineMonth(days);

        int dayOfMonth = determineDayOfMonth(days, ((year - 2016) * 12 + month));

        // The list must not be empty, since a modulo by zero throws ArithmeticException; with 3
        // entries, a value of 5.0 picks index 2.
        int test = days % selected.size();

        String result = selected.get(test).date;

        String monthName = year + "";

        // For value 0, determineMonth returns 0 and determineDayOfMonth(0, 0) returns 0, so that
        // label is empty; value 5 gives day 5 and shows the date.
        return dayOfMonth == 0 ? "" : result;
    }

    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            // Leap rule: divisible by 4 but not by 100 unless also by 400, so 2016 gives 29.
            boolean is29Feb = year % 4 == 0
                    && (year % 100 != 0 || year % 400 == 0);
            return is29Feb ? 29 : 28;
        }

        // With 0-based months, 3, 5, 8 and 10 are April, June, September and November.
        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    private int determineMonth(int dayOfYear) {

        int month = -1;
        int days = 0;

        // Adds whole months until the running total reaches the index: for 32, January brings the
        // total to 31 and February (29 days in 2016) to 60, so month 1 is returned.
        while (days < dayOfYear) {
            month = (month + 1) % 12;
            days += getDaysForMonth(month, determineYear(days));
        }

        return Math.max(month, 0);
    }

    private int determineDayOfMonth(int days, int month) {

        int count = 0;
        int daysForMonths = 0;

        // Sums the lengths of the first month months, taking each year from the running total,
        // then returns the remainder; for days 32 and month 1, it subtracts 31 to give 1.
        while (count < month) {

            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);

            count++;
        }

        return days - daysForMonths;
    }

    @SuppressWarnings("WeakerAccess")
    private int determineYear(int days) {

        // Fixed cut-offs: indexes up to 366 map to 2016, each later band maps to the next year,
        // and anything above 1458 maps to 2020.
        if (days <= 366)
            return 2016;
        else if (days <= 730)
            return 2017;
        else if (days <= 1094)
            return 2018;
        else if (days <= 1458)
            return 2019;
        else
            return 2020;
    }
}
