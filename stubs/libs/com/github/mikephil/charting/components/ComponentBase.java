// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.components;

/** Settings shared by axes, legend and description. */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mYOffset = 5f;
    private float mTextSize = 10f;
    private int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public void setYOffset(float offset) { mYOffset = offset; }

    public void setTextSize(float size) { mTextSize = size; }

    public void setTextColor(int color) { mTextColor = color; }
}
