package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar of the dean report period picker: a row of weekday names and up to six week rows
 * of the shown month, starting at the current month. A tapped day is reported through DateClick;
 * the days in the list given to setDaysHasThingList are drawn as selected, today in green and days
 * after today in grey.
 */
public class MonthDateView extends View {

    public interface DateClick {
        void onClickOnDate(int date);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7;

    /**
     * The shown month; mSelMonth is 0-based like Calendar.
     */
    private int mSelYear;
    private int mSelMonth;
    private List<String> mDaysHasThingList = new ArrayList<>();
    private DateClick mDateClick;
    private TextView mTextView;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;
    private final GestureDetector mGestureDetector;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRowHeight = 40 * density;
        mPaint.setTextSize(14 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar c = Calendar.getInstance();
        mSelYear = c.get(Calendar.YEAR);
        mSelMonth = c.get(Calendar.MONTH);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0 && mDateClick != null) {
                    mDateClick.onClickOnDate(day);
                }
                return true;
            }
        });
    }

    public void setDateClick(DateClick dateClick) {
        mDateClick = dateClick;
    }

    /**
     * The TextView that shows the month on screen, e.g. "2024年3月".
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
        updateText();
    }

    /**
     * The days drawn as selected, as day-of-month strings ("1".."31"). The list is kept, not
     * copied.
     */
    public void setDaysHasThingList(List<String> daysHasThingList) {
        mDaysHasThingList = daysHasThingList;
        invalidate();
    }

    /**
     * Shown year for display, e.g. "2024年".
     */
    public String getmSelYear() {
        return mSelYear + "年";
    }

    /**
     * Shown month for display, e.g. "3月".
     */
    public String getmSelMonth() {
        return (mSelMonth + 1) + "月";
    }

    /**
     * Shown year, e.g. "2024".
     */
    public String getSelYear() {
        return String.valueOf(mSelYear);
    }

    /**
     * Shown month, two digits, e.g. "03".
     */
    public String getSelMonth() {
        return (mSelMonth < 9 ? "0" : "") + (mSelMonth + 1);
    }

    /**
     * Shows the previous month.
     */
    public void onLeftClick() {
        if (--mSelMonth < 0) {
            mSelMonth = 11;
            mSelYear--;
        }
        updateText();
        invalidate();
    }

    /**
     * Shows the next month.
     */
    public void onRightClick() {
        if (++mSelMonth > 11) {
            mSelMonth = 0;
            mSelYear++;
        }
        updateText();
        invalidate();
    }

    private void updateText() {
        if (mTextView != null) {
            mTextView.setText(getmSelYear() + getmSelMonth());
        }
    }

    /**
     * Column of the 1st of the shown month, 0 for Sunday.
     */
    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mSelYear, mSelMonth, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mSelYear, mSelMonth, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day under the point, or 0 for the weekday row and empty cells.
     */
    private int dayAt(float x, float y) {
        int row = (int) (y / mRowHeight);
        int col = (int) (x / (getWidth() / 7f));
        if (row < 1 || row >= ROWS || col < 0 || col > 6) {
            return 0;
        }
        int day = (row - 1) * 7 + col - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (mRowHeight * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Context context = getContext();
        float cellWidth = getWidth() / 7f;
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        mPaint.setColor(ContextCompat.getColor(context, R.color.tx_color_999999));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), mRowHeight / 2 - textOffset, mPaint);
        }

        Calendar today = Calendar.getInstance();
        int todayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = cellWidth * (index % 7 + 0.5f);
            float cy = mRowHeight * (index / 7 + 1.5f);
            int key = mSelYear * 10000 + (mSelMonth + 1) * 100 + day;
            if (mDaysHasThingList != null && mDaysHasThingList.contains(String.valueOf(day))) {
                mPaint.setColor(ContextCompat.getColor(context, R.color.dark_green_32b06b));
                canvas.drawCircle(cx, cy, Math.min(cellWidth, mRowHeight) * 0.42f, mPaint);
                mPaint.setColor(ContextCompat.getColor(context, R.color.white));
            } else if (key == todayKey) {
                mPaint.setColor(ContextCompat.getColor(context, R.color.dark_green_32b06b));
            } else if (key > todayKey) {
                mPaint.setColor(ContextCompat.getColor(context, R.color.tx_color_999999));
            } else {
                mPaint.setColor(ContextCompat.getColor(context, R.color.tx_color_333333));
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, mPaint);
        }
    }
}
