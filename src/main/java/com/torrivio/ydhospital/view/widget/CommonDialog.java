package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * The app's confirm dialog: a title, a message and up to two buttons.
 */
public class CommonDialog {

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
