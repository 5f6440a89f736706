package appframe.network.update;

import android.content.Context;
import android.content.pm.PackageManager;

public class UpdateChecker {

    /**
     * The installed versionName; "" when context is null (Constants.APP_VER may be read before
     * MyApplication.onCreate) or the package can't be found.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
