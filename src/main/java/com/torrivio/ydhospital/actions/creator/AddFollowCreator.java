/*
 * Action creator bound to a dispatcher that adds no behaviour of its own beyond what BaseRxAction
 * provides.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class AddFollowCreator extends BaseRxAction {


    public AddFollowCreator(Dispatcher dispatcher) {
        super(dispatcher);

    }

}
