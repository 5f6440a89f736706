/*
 * Keeps process-wide state for the app. When the process starts it stores itself in static fields,
 * then sets up the display helper and the chat helper. It also holds the logged-in doctor, the
 * token and the nickname in memory only, so they are lost when the process ends.
 */
package com.torrivio.ydhospital.app;

import android.app.Application;
import android.content.Context;

import appframe.utils.DisplayHelperUtils;

import com.torrivio.ydhospital.chat.chatUi.DemoHelper;
import com.torrivio.ydhospital.model.DoctorBean;

public class MyApplication extends Application {
    private DoctorBean mDoctor;
    /**
     * It starts as an empty string, so getToken returns "" rather than null before any setToken
     * call.
     */
    private String mToken = "";
    /**
     * This is null until onCreate runs, and getInstance returns whatever is stored here.
     */
    private static MyApplication mInstance;
    public static Context applicationContext;
    public static String currentUserNick = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance must be stored before the helper setup below, so that anything reached
        // during that setup can already read getInstance.
        mInstance = this;
        applicationContext = this;
        DisplayHelperUtils.init(this);

        DemoHelper.getInstance().init(applicationContext);
    }


    public static MyApplication getInstance() {
        return mInstance;
    }

    public void saveDoctorInfo(DoctorBean doctor) {
        this.mDoctor = doctor;
    }

    public DoctorBean getDoctor() {
       return mDoctor;
    }

    public String getToken() {
       return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }
    public static String getCurrentUserNick() {
        return currentUserNick;
    }
    public static void setCurrentUserNick(String currentUserNick) {
        MyApplication.currentUserNick = currentUserNick;
    }

}
