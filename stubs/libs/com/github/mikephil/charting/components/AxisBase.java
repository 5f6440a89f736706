// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Axis settings; the formatter turns axis values into labels. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mValueFormatter;
    private float mGranularity = 1f;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mCenterAxisLabels;
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) { mValueFormatter = formatter; }

    public IAxisValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    /** The minimum set, or null when none was set. */
    public void setAxisMaximum(float max) { mAxisMaximum = max; }

    /** The maximum set, or null when none was set. */
}
