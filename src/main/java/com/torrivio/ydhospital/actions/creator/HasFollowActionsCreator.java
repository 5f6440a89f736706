/*
 * Holds the dispatcher for the completed follow-up list and adds no request methods.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 已随访列表
 *
 */
public class HasFollowActionsCreator extends BaseRxAction{

    public HasFollowActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
