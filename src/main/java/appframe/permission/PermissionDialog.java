/*
 * Everything is configured in the constructor: the message, a negative button with no listener,
 * and a positive button whose click builds a settings intent from the captured context. The caller
 * still has to call show().
 */
package appframe.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Explains a denied permission, with "取消" and "去设置"; the latter opens this app's settings page.
 */
public class PermissionDialog extends AlertDialog {

    public PermissionDialog(final Context context, String msg) {
        super(context);
        setMessage(msg);
        // A null listener leaves the button's default behaviour, which only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
    }
}
