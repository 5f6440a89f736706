package com.torrivio.ydhospital.chat.chatUi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide chat helper: keeps the application context, the visible chat activities and the
 * new-message notifier, and logs the user out of the chat client.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";
    private static DemoHelper mInstance;

    private Context mAppContext;
    private final List<Activity> mActivityList = new ArrayList<>();
    private final Notifier mNotifier = new Notifier();

    private DemoHelper() {
    }

    /**
     * Lazily created. The method is synchronized so concurrent first calls share one instance.
     */
    public synchronized static DemoHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DemoHelper();
        }
        return mInstance;
    }

    /**
     * Called once from Application.onCreate; only the application context is kept.
     */
    public void init(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Marks a chat screen as visible. The same activity is added only once.
     */
    public synchronized void pushActivity(Activity activity) {
        if (activity != null && !mActivityList.contains(activity)) {
            mActivityList.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public Notifier getNotifier() {
        return mNotifier;
    }

    /**
     * Logs out of the chat client; the callback gets the client's result.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    /**
     * Counts incoming messages and logs each one; it posts no system notification.
     */
    public static class Notifier {
        private int mNewMsgCount;

        public synchronized void onNewMsg(EMMessage message) {
            mNewMsgCount++;
            Log.i(TAG, "new message from " + message.getFrom() + ", count " + mNewMsgCount);
        }
    }
}
