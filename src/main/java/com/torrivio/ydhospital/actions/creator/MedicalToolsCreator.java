/*
 * Turns three medical-calculator requests into dispatcher events. Each public method first checks
 * its string inputs; on an empty one it dispatches common_fail with a fixed prompt and returns.
 * Otherwise it dispatches request_start and registers an ApiWrapper call through addSubscription.
 * The MedicalBean reply is dispatched under that method's own action name with key success_data, a
 * server failure goes out as common_fail carrying the server message, and onFinish dispatches
 * request_end. Listeners on the shared Dispatcher can tell the three results apart only by the
 * ACTION_ names below.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MedicalBean;

/**
 * 医学工具
 */

public class MedicalToolsCreator extends BaseRxAction{
    /**
     * Event names that listeners match on; the hepatitis value holds a double underscore, so
     * listeners should use the constant rather than retype the string.
     */
    public final static String ACTION_GET_HEPATITISB  = "action_get__hepatitisb";
    public final static String ACTION_GET_BMI = "action_get_bmi";
    public final static String ACTION_GET_SMOKE = "action_get_smoke";

    public MedicalToolsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * All five arguments are required and are checked in parameter order, so only the first empty
     * one is reported; TextUtils.isEmpty treats null and "" alike.
     */
    public void getHepatitisb(String height , String weight ,String sex ,String age ,String choose_item ){
        if (TextUtils.isEmpty(height)){
            mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u9009\u62e9");
            return;
        }
        if (TextUtils.isEmpty(weight)){
            mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u9009\u62e9");
            return;
        }

        if (TextUtils.isEmpty(sex)){
            mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u9009\u62e9");
            return;
        }

        if (TextUtils.isEmpty(age)){
            mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u9009\u62e9");
            return;
        }
        if (TextUtils.isEmpty(choose_item)){
            mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u9009\u62e9");
            return;
        }

        // Sent only after every check passes, so the early returns above never emit request_start.
        mDispatcher.dispatch("request_start");

        this.addSubscription(ApiWrapper.getInstance().quyHepatitis(height,weight,sex,age,choose_item),new MyCallBack<MedicalBean>(){

            @Override
            public void onSuccess(MedicalBean data) {
                mDispatcher.dispatch(ACTION_GET_HEPATITISB,"success_data",data);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });



    }


    /**
     * Takes height and weight as one combined string; only emptiness is checked here, and nothing
     * in this method parses or checks its format.
     */
    public void getBMI(String height_and_weight ){
        if (TextUtils.isEmpty(height_and_weight)){
                mDispatcher.dispatch("common_fail","error_msg","\u8bf7\u8f93\u5165");
                return;
        }
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().quyBMI(height_and_weight),new MyCallBack<MedicalBean>(){

            @Override
            public void onSuccess(MedicalBean data) {
                mDispatcher.dispatch(ACTION_GET_BMI,"success_data",data);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });

    }

    /**
     * Only the two dates must be non-empty; smoke_count_time is forwarded as given, even when
     * empty or null.
     */
    public void getSmoke(String date_of_this_time,String date_of_last_time ,String smoke_count_time){
        if (TextUtils.isEmpty(date_of_this_time) || TextUtils.isEmpty(date_of_last_time)){
            mDispatcher.dispatch("common_fail","error_msg","\u60a8\u7684\u8f93\u5165\u4e0d\u6b63\u786e");
            return;
        }
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().quySmoke(date_of_this_time,date_of_last_time,smoke_count_time),new MyCallBack<MedicalBean>(){

            @Override
            public void onSuccess(MedicalBean data) {
                mDispatcher.dispatch(ACTION_GET_SMOKE,"success_data",data);

            }

            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });

    }

}
