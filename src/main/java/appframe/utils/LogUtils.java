/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package appframe.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ydhospital";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
