// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = 0xFFFFFFFF;
    private int mTransparentCircleColor = 0xFFFFFFFF;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = 0xFFFFFFFF;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored; unlike the library, which then draws slice values as percentages of the total,
     * nothing here reads the flag.
     */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }
}
