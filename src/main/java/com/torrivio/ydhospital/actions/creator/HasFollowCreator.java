/*
 * Holds the dispatcher for the completed follow-up screen and adds no methods.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 已随访界面
 *
 */
public class HasFollowCreator extends BaseRxAction{

    public HasFollowCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
