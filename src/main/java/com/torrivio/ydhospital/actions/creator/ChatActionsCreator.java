/*
 * Holds the dispatcher for the chat screen and adds no request methods of its own.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 聊天界面
 *
 */
public class ChatActionsCreator extends BaseRxAction{

    public ChatActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
