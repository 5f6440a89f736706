package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.UnreadNotice;

public class DoctorChatStore extends Store {
    public DoctorChatStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    String UnreadNotic = "0";

    /**
     * 返回未读消息
     */
    public String getUnreadNotice() {
        return UnreadNotic;
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            /**请求状态管理*/
            case "request_start": //联网开始提示
                emitStoreChange("request_start", null);
                break;
            case "request_end": //联网结束提示
                emitStoreChange("request_end", null);
                break;
            /**查询未读消息列表*/
            case "query_unread_notice_sc":
                setUnreadNotice((UnreadNotice) action.getData().get("success_data"));
                emitStoreChange("query_unread_notice_sc");
                break;
            case "query_unread_notice_fail":
                emitStoreChange("query_unread_notice_fail", action.getData().get("error_msg"));
                break;

            default:
                break;
        }
    }

    private void setUnreadNotice(UnreadNotice unreadNotice) {
        if(unreadNotice!=null){
            this.UnreadNotic = unreadNotice.unReadCount;
        }
    }
}
