/*
 * Holds the dispatcher for the follow-up submission screen and adds no request methods.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 随访提交界面
 *
 */
public class FollowDetailCreator extends BaseRxAction{

    public FollowDetailCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
