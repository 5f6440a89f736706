package com.torrivio.ydhospital;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.view.activity.LoginActivity;
import com.torrivio.ydhospital.view.widget.MyWebview;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import appframe.network.retrofit.Api;
import hospitalserver.HospitalServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the hospital server stand-in on a free port and points the app at it; runs RxJava's io
 * and main-thread work in line, so a tap's request and its result happen within the tap. The
 * app's singletons are dropped before each test, since Robolectric keeps static state between
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HospitalServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final List<Runnable> held = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        for (String name : new String[]{"com.torrivio.ydhospital.dispatcher.Dispatcher", "com.torrivio.ydhospital.db.DbOperator",
                "com.torrivio.ydhospital.db.DatabaseHelper", "appframe.utils.SharedPreferencesUtils"}) {
            Field field = Class.forName(name).getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new HospitalServer(0);
        server.start();
        System.setProperty(Api.KEY_SERVER_URL, server.baseUrl());
        System.setProperty(MyWebview.KEY_RECORD_URL, "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        System.clearProperty(Api.KEY_SERVER_URL);
        System.clearProperty(MyWebview.KEY_RECORD_URL);
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * From now on the main thread's share of an answer waits until deliver(), as on a device it
     * waits until the screen that sent the request has started and registered.
     */
    protected void holdAnswers() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(held::add));
    }

    /** Runs the held answers, and those that they bring in turn. */
    protected void deliver() {
        while (!held.isEmpty()) {
            held.remove(0).run();
            idle();
        }
        idle();
    }

    protected <T extends Activity> T start(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> clazz) {
        return start(clazz, new Intent(MyApplication.getInstance(), clazz));
    }

    /**
     * Logs in through the login screen, as a doctor does.
     */
    protected LoginActivity login(String jobNumber, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.user_name, jobNumber);
        type(login, R.id.password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Logs in, then destroys the finished login screen as a device does, so that it hears no later
     * request; returns the intent of the screen that it opened.
     */
    protected Intent loggedIn(String jobNumber, String password) {
        LoginActivity login = login(jobNumber, password);
        Intent next = started(login);
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == login) controller.pause().stop().destroy();
        }
        return next;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * The activity that the given one started last, as its intent.
     */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
