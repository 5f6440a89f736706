/*
 * Wraps one private SharedPreferences file behind a lazily created, app-wide instance with string
 * and boolean getters and setters. Writes use apply(), so a value is visible in memory at once and
 * is saved to disk in the background. Reads return the given default when the key is absent.
 */
package appframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String PREFS_NAME = "ydhospital_prefs";
    private static SharedPreferencesUtils mInstance;
    private SharedPreferences mPreferences;

    private SharedPreferencesUtils(Context context) {
        // Holding the application context keeps an Activity from being retained by the static
        // instance.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One preferences file for the whole app; the first context given only supplies the
     * application context.
     */
    public synchronized static SharedPreferencesUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtils(context);
        }
        return mInstance;
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Throws ClassCastException if the key holds a value of another type, such as a string.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    /**
     * Removes every stored value (used on logout).
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
