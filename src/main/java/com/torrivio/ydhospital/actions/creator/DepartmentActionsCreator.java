/*
 * Loads the department list and the duty-room list from the server, and broadcasts search text
 * typed by the user. The two loaders wrap their request in "request_start" and "request_end",
 * dispatching the DepartmentListBean on success and "common_fail" on failure.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DepartmentListBean;

import io.reactivex.annotations.NonNull;

/**
 * 科室列表
 *
 */
public class DepartmentActionsCreator extends BaseRxAction{

    public DepartmentActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    public void queryDepartmentList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryDepartmentList(), new MyCallBack<DepartmentListBean>() {
            @Override
            public void onSuccess(DepartmentListBean departmentListBean) {
                // The action type is the literal "query_depart_sc" rather than a constant, so
                // receivers must match that string.
                mDispatcher.dispatch("query_depart_sc", "success_data", departmentListBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Makes no network call and sends no "request_start" or "request_end"; the text is dispatched
     * at once, using "search_content" as both action type and data key.
     */
    public void searchContent(@NonNull String content){
        mDispatcher.dispatch("search_content", "search_content", content);
    }

    public void queryDutyRoomList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryDutyList(), new MyCallBack<DepartmentListBean>() {
            @Override
            public void onSuccess(DepartmentListBean departmentListBean) {
                // Uses the same DepartmentListBean type as the department list; only the
                // "query_duty_sc" type tells the duty-room result apart.
                mDispatcher.dispatch("query_duty_sc", "success_data", departmentListBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
