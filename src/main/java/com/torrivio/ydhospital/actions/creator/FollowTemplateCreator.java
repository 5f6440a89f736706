/*
 * Holds the dispatcher for the follow-up template screen and adds no request methods.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 随访模板
 *
 */
public class FollowTemplateCreator extends BaseRxAction{

    public FollowTemplateCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
