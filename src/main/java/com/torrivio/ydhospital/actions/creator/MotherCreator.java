/*
 * Wraps four check-reminder calls on ApiWrapper in the same dispatcher pattern. Each method
 * dispatches request_start and then subscribes to a call. Success is dispatched under one of the
 * ACTION_ constants with key success_data, failure becomes common_fail carrying the server
 * message, and onFinish emits request_end. No input is validated here, so empty ids or phone
 * numbers reach the API as they are. Each callback also prints a trace line to standard output.
 * queryCheckall differs by unwrapping the CommonListContainer and dispatching only its list.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CommonListContainer;
import com.torrivio.ydhospital.model.MotherBean;
import com.torrivio.ydhospital.model.MotherDetailBean;

public class MotherCreator extends BaseRxAction {

    /**
     * Action names that listeners use to tell the four replies apart; all four share the
     * success_data payload key.
     */
    public final static String ACTION_ADD_CHECKREMIND = "action_add_checkremind";
    public final static String ACTION_QUERY_CHECKREMIND = "action_query_checkremind";
    public final static String ACTION_QUERY_CHECKALL = "action_query_checkall";
    public final static String ACTION_UPDATE_CHECKREMIND = "action_update_checkremind";

    public MotherCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Registers a reminder for the given id card and phone number; the reply body is passed on
     * untyped, as an Object.
     */
    public void addCheckremind(String id_card, String phone_no) {
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().addCheckremind(id_card, phone_no), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch(ACTION_ADD_CHECKREMIND, "success_data", data);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Sends the read-flag state for the given id card; the boolean goes into the request without
     * any conversion here.
     */
    public void updateCheckremind(String id_card, boolean isNoticeReadFlag) {
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().updateCheckremind(id_card, isNoticeReadFlag), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch(ACTION_UPDATE_CHECKREMIND, "success_data", data);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Takes no arguments; the reply is a single MotherDetailBean, dispatched unchanged.
     */
    public void queryCheckremind() {
        mDispatcher.dispatch("request_start");

        this.addSubscription(ApiWrapper.getInstance().queryCheckremind(), new MyCallBack<MotherDetailBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(MotherDetailBean data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch(ACTION_QUERY_CHECKREMIND, "success_data", data);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryCheckall() {
        mDispatcher.dispatch("request_start");

        // Typed to the container so that its list field can be read on success.
        this.addSubscription(ApiWrapper.getInstance().queryCheckall(), new MyCallBack <CommonListContainer<MotherBean>>(){
            @Override
            public void onFailure(int errCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(CommonListContainer<MotherBean> data) {
                System.out.println("onSuccess:");
                // Only data.list is forwarded, so listeners receive the list itself, not the
                // container; a null data here would throw before dispatch.
                mDispatcher.dispatch(ACTION_QUERY_CHECKALL, "success_data", data.list);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
