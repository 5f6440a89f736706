/*
 * One test method does the whole run and shows each screen through show. show builds the activity
 * and lets the main looper run for about a second so network replies can arrive. It then draws the
 * decor view to target/screen-SimpleName.png and prints the visible text. The server is stopped in
 * the finally block whatever happens in between.
 */
package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import appframe.network.retrofit.Api;
import com.torrivio.ydhospital.view.widget.MyWebview;
import hospitalserver.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does (not part of the test run; see README): the manifest's
 * launcher activity under MyApplication, with the server stand-in running and the app pointed at
 * it. Writes target/screen.png and prints the screen's visible text. With -Dlogin=job/password it
 * logs in and does the same for the screen that follows. With -Dscreen=SimpleName it then opens
 * that activity of the manifest with a plain intent, carrying -Dextras=key=value,... (a number as
 * an int extra, true or false as a boolean), and does the same for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and both the API base URL and the record page's
        // address point at it before any activity is built.
        HospitalServer server = new HospitalServer(0);
        server.start();
        System.setProperty(Api.KEY_SERVER_URL, server.baseUrl());
        System.setProperty(MyWebview.KEY_RECORD_URL, "http://127.0.0.1:" + server.getPort());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The first activity in this package that answers the launcher intent is the one
            // started. get(0) throws if the manifest declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity screen = show(launch);
            String login = System.getProperty("login");
            if (login != null && !login.isEmpty()) {
                ((EditText) screen.findViewById(R.id.user_name)).setText(login.split("/")[0]);
                ((EditText) screen.findViewById(R.id.password)).setText(login.split("/")[1]);
                screen.findViewById(R.id.btn_login).performClick();
                Intent next = null;
                // Waits up to 100 rounds of 50 ms, about 5 s, for the login to start another
                // activity. If none starts, only the login screen is shown.
                for (int i = 0; i < 100 && next == null; i++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                    next = shadowOf(screen).getNextStartedActivity();
                }
                if (next != null) {
                    show(next);
                }
            }
            String screenName = System.getProperty("screen");
            if (screenName != null && !screenName.isEmpty()) {
                for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    // Matches the simple name after the last dot, so every manifest activity with
                    // that simple name is shown in turn.
                    if (activity.name.endsWith("." + screenName)) {
                        Intent intent = new Intent().setClassName(activity.packageName, activity.name);
                        for (String extra : System.getProperty("extras", "").split(",")) {
                            String[] kv = extra.split("=", 2);
                            // Pairs without '=' are skipped, so an empty or missing extras
                            // property adds nothing.
                            if (kv.length < 2) continue;
                            // The pattern allows at most nine digits and an optional minus, so the
                            // number always fits an int: id=42 becomes int 42, flag=true a
                            // boolean, and name=abc a string.
                            if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                            else if (kv[1].matches("true|false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                            else intent.putExtra(kv[0], kv[1]);
                        }
                        show(intent);
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Twenty 50 ms rounds of sleeping and idling the main looper give background replies about
        // a second to arrive and be posted before the capture.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printText(root);
        return activity;
    }

    private static void printText(View view) {
        // Hidden and gone views are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so input fields still show what they ask
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
