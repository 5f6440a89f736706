// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    /**
     * Only two of the library's legend positions.
     */
    public enum LegendPosition { RIGHT_OF_CHART, BELOW_CHART_LEFT }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;

    public void setForm(LegendForm form) { mForm = form; }

    /**
     * Only stores the value, whereas the library's deprecated setter also sets the alignments,
     * orientation and drawInside from it.
     */
    public void setPosition(LegendPosition position) { mPosition = position; }

    public LegendPosition getPosition() { return mPosition; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }

    public void setOrientation(LegendOrientation value) { mOrientation = value; }

    public void setDrawInside(boolean value) { mDrawInside = value; }

    public void setXEntrySpace(float space) { mXEntrySpace = space; }

    public void setYEntrySpace(float space) { mYEntrySpace = space; }
}
