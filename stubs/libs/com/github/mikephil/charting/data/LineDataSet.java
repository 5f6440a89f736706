// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 1f;
    private int mFillAlpha = 85;
    private int mFillColor = 0xFF8CEAFF;
    private int mHighLightColor = 0xFFFFBB73;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) { mLineWidth = width; }

    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    public void setFillColor(int color) { mFillColor = color; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
}
