/*
 * A full-width popup with year, month and day wheels and cancel and confirm buttons. The
 * constructor fills the year wheel with two consecutive years and the month wheel with 01 to 12,
 * selects today, and builds the day wheel from the selected year and month. Changing the year or
 * the month rebuilds the day wheel through updateDays. Confirm passes the three selected texts to
 * the listener, when one is set, and closes the popup; cancel only closes it.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date on year, month and day wheels, starting at today. A last period (isKown) is picked
 * from last year and this one, a due date from this year and the next. Confirm hands the date
 * over as "yyyy", "MM", "dd".
 */
public class ChangeDatePopwindow extends PopupWindow {

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private OnBirthListener onBirthListener;

    public ChangeDatePopwindow(Context context, boolean isKown) {
        // The final true makes the popup focusable so that it receives touches and key events.
        super(View.inflate(context, R.layout.pop_change_date, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View contentView = getContentView();
        setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches and the back key to dismiss
        // it on older Android releases; an alpha of 0 keeps that background invisible.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        ((TextView) contentView.findViewById(R.id.txt_pop_title)).setText(isKown ? "末次月经日期" : "预产期");

        Calendar today = Calendar.getInstance();
        // For example, if this year is Y, isKown gives the years Y-1 and Y and selects Y at index
        // 1; otherwise the years are Y and Y+1 and index 0 is selected.
        int firstYear = today.get(Calendar.YEAR) - (isKown ? 1 : 0);
        wvYear = (WheelView) contentView.findViewById(R.id.wv_year);
        wvMonth = (WheelView) contentView.findViewById(R.id.wv_month);
        wvDay = (WheelView) contentView.findViewById(R.id.wv_day);
        wvYear.setData(numbers(firstYear, firstYear + 1, "%d"));
        wvMonth.setData(numbers(1, 12, "%02d"));
        wvYear.setValue(today.get(Calendar.YEAR) - firstYear);
        // Calendar months count from 0, so the month wheel's index is the month number minus 1;
        // updateDays uses the same index.
        wvMonth.setValue(today.get(Calendar.MONTH));
        // The day wheel is filled before its value is set, and filling it needs the year and month
        // already selected.
        updateDays();
        wvDay.setValue(today.get(Calendar.DAY_OF_MONTH) - 1);

        // Both wheels share this listener. It ignores the text and position it is given because
        // updateDays reads the wheels itself.
        WheelView.onSelectListener monthChanged = new WheelView.onSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                updateDays();
            }
        };
        wvYear.setOnSelectListener(monthChanged);
        wvMonth.setOnSelectListener(monthChanged);

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBirthListener != null) {
                    onBirthListener.onClick(wvYear.getSelectedText(), wvMonth.getSelectedText(), wvDay.getSelectedText());
                }
                dismiss();
            }
        });
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    /** The day wheel holds the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // clear drops the current time of day. Day 1 exists in every month, so the date stays
        // valid. For example, month index 1 in a leap year gives 29, which fills the day wheel
        // with 01 to 29.
        month.set(Integer.parseInt(wvYear.getSelectedText()), wvMonth.getValue(), 1);
        wvDay.setData(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
    }

    /**
     * Both ends are included: numbers(1, 12, "%02d") gives 01 through 12.
     */
    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<String>();
        for (int i = from; i <= to; i++) list.add(String.format(format, i));
        return list;
    }
}
