/*
 * Store for the workspace screen that accepts actions but acts on none of them: request_start is
 * matched and then dropped like any other type, so this store emits nothing and keeps no state.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 工作空间数据仓库
 */

public class WorkSpaceStore extends Store{


    public WorkSpaceStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":       // 公共 事件 开始请求服务器

                break;

            default:;
        }
    }
}
