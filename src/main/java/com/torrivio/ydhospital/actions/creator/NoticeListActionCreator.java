/*
 * Runs notice queries and deletions for the current doctor over the shared Dispatcher. Unlike the
 * other creators, failures here go out under dedicated fail actions with key error_msg rather than
 * common_fail. Listeners must therefore handle each method's own fail constant. Every method
 * brackets its call with request_start and the request_end dispatched from onFinish.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.model.NoticeListBean;

/**
 * 查询
 */

public class NoticeListActionCreator extends BaseRxAction {

    public final static String ACTION_QUERY_NOTICE_SUCCEED = "query_notice_sc";
    public final static String ACTION_DELETE_NOTICE_SUCCEED = "delete_notice";
    public final static String ACTION_DELETE_NOTICE_FAIL = "query_notice_list_sc";
    public final static String ACTION_QUERY_NOTICE_LIST_FAIL = "query_notice_list_fa";

    public final static String ACTION_QUERY_NOTICE_BY_ID_SUCCESS = "query_notice_by_id_sc";
    public final static String ACTION_QUERY_NOTICE_BY_ID_FAIL = "query_notice_by_id_fa";


    public NoticeListActionCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    /**
     * pauseIndex and pageSize go to ApiWrapper unchanged, and the whole NoticeListBean, not just a
     * list from it, is dispatched on success.
     */
    public void queryNotice(String doctor_id, String keyword, String type, String show_readed, int pauseIndex, int pageSize){
        mDispatcher.dispatch("request_start");
        this.addSubscription(ApiWrapper.getInstance().queryNoticeList(doctor_id, keyword, type, show_readed,pauseIndex,pageSize), new MyCallBack<NoticeListBean>(){
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch(ACTION_QUERY_NOTICE_LIST_FAIL, "error_msg", msg);
            }

            @Override
            public void onSuccess(NoticeListBean data) {
                mDispatcher.dispatch(ACTION_QUERY_NOTICE_SUCCEED, "success_data", data);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * Deletes by the notice's news_id together with the current doctor id and a fixed third
     * argument "1"; on success the original NoticeBean, not the server reply, is dispatched under
     * delete_data.
     */
    public void deleteNotice(final NoticeBean itemData) {
        mDispatcher.dispatch("request_start");
        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        this.addSubscription(ApiWrapper.getInstance().deleteNoticeList(itemData.news_id,doctor_id, "1"), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch(ACTION_DELETE_NOTICE_FAIL, "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch(ACTION_DELETE_NOTICE_SUCCEED, "delete_data", itemData);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * Looks up a single notice with the same news_id, doctor id and fixed "1" as deleteNotice, but
     * dispatches the server's NoticeBean rather than itemData.
     */
    public void queryNoticeByid(final NoticeBean itemData) {
        mDispatcher.dispatch("request_start");
        // getDoctor() is dereferenced directly, so a current doctor must be set in MyApplication
        // before this is called.
        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        this.addSubscription(ApiWrapper.getInstance().queryNoticeByid(itemData.news_id,doctor_id, "1"), new MyCallBack<NoticeBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch(ACTION_QUERY_NOTICE_BY_ID_FAIL, "error_msg", msg);
            }

            @Override
            public void onSuccess(NoticeBean data) {
                mDispatcher.dispatch(ACTION_QUERY_NOTICE_BY_ID_SUCCESS, "success_data", data);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

}
