// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Label, colours and value-text settings of a data set. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private boolean mDrawValues = true;
    private IValueFormatter mValueFormatter;
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 17f;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private float mFormLineWidth = Float.NaN;
    private float mFormSize = Float.NaN;

    public BaseDataSet(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() { return mLabel; }

    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) { mColors = colors; }

    @Override
    public List<Integer> getColors() { return mColors; }

    @Override
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override
    public boolean isDrawValuesEnabled() { return mDrawValues; }

    /**
     * Stores null as given; the library ignores a null formatter.
     */
    @Override
    public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }

    /**
     * Gives null while no formatter is set, unlike the library, which then returns its default
     * formatter.
     */
    @Override
    public IValueFormatter getValueFormatter() { return mValueFormatter; }

    @Override
    public void setValueTextColor(int color) { mValueTextColor = color; }

    @Override
    public int getValueTextColor() { return mValueTextColor; }

    /**
     * Kept as given, where the library converts the size from dp to pixels.
     */
    @Override
    public void setValueTextSize(float size) { mValueTextSize = size; }

    @Override
    public float getValueTextSize() { return mValueTextSize; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public void setFormSize(float size) { mFormSize = size; }
}
