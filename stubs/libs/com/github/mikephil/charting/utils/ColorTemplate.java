// Stand-in for MPAndroidChart v3.0.0 (not served by any registry): keeps the data and settings it is given and draws nothing; only the members this app calls.
package com.github.mikephil.charting.utils;

/** Ready-made colour palettes (ARGB ints). */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFB5E3A1, 0xFFF7E08C, 0xFFF2B38A, 0xFF9CCBE8, 0xFFE8A6C9};
    public static final int[] JOYFUL_COLORS = {0xFFE6194B, 0xFFF58231, 0xFFFFE119, 0xFF3CB44B, 0xFF4363D8};
    public static final int[] COLORFUL_COLORS = {0xFF911EB4, 0xFF42D4F4, 0xFFF032E6, 0xFFBFEF45, 0xFF469990};
    public static final int[] LIBERTY_COLORS = {0xFFCFE8E4, 0xFFA4CFC9, 0xFF6FA8A0, 0xFF3F7E78, 0xFF1F534F};
    public static final int[] PASTEL_COLORS = {0xFFFFD1DC, 0xFFC1E1C1, 0xFFAEC6CF, 0xFFFDFD96, 0xFFCBAACB};

    /** A light blue, #33B5E5. */
    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
