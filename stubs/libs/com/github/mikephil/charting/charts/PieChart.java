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

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public int getHoleColor() { return mHoleColor; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }

    public int getTransparentCircleColor() { return mTransparentCircleColor; }

    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    public int getTransparentCircleAlpha() { return mTransparentCircleAlpha; }

    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public float getHoleRadius() { return mHoleRadius; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }

    public int getEntryLabelColor() { return mEntryLabelColor; }

    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }

    public float getEntryLabelTextSize() { return mEntryLabelTextSize; }
}
