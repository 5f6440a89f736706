/*
 * Bare creator holding the dispatcher and one example action type, with no request methods.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 模板
 *
 */
public class EmptyActionsCreator extends BaseRxAction{

    public static final String ACTION_EXAMPLE = "example";

    public EmptyActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
