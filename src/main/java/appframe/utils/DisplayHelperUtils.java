package appframe.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayHelperUtils {
    private static DisplayMetrics mDisplayMetrics;

    /**
     * Called once from MyApplication.onCreate; the other methods need it to have run.
     */
    public static void init(Context context) {
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return mDisplayMetrics.widthPixels;
    }

    public static int px2dip(int px) {
        return (int) (px / mDisplayMetrics.density + 0.5f);
    }
}
