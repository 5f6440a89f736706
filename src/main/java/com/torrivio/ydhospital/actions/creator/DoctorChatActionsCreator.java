/*
 * Requests the unread notices for a doctor, group and patient, and reports the result through the
 * dispatcher.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.UnreadNotice;

public class DoctorChatActionsCreator extends BaseRxAction {

    /**
     * Unlike the other creators, a failure here has its own type instead of "common_fail", so a
     * receiver listening only for "common_fail" will not see it.
     */
    public static final String ACTION_QUERY_UNREAD_NOTICE_SUCCEED = "query_unread_notice_sc";
    public static final String ACTION_QUERY_UNREAD_NOTICE_FAIL = "query_unread_notice_fail";

    public DoctorChatActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 查看未读通知列表
     */
    public void queryUnreadNotice(String doctorId, String groupId, String patientId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance()
                        .queryUnreadNoticeList(doctorId, groupId, patientId),
                new MyCallBack<UnreadNotice>() {
                    @Override
                    public void onSuccess(UnreadNotice unreadNotice) {
                        mDispatcher.dispatch(ACTION_QUERY_UNREAD_NOTICE_SUCCEED,
                                "success_data", unreadNotice);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The message still goes under "error_msg", the same key "common_fail"
                        // uses elsewhere, so the same error display code can read it.
                        mDispatcher.dispatch(ACTION_QUERY_UNREAD_NOTICE_FAIL,
                                "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }
}
