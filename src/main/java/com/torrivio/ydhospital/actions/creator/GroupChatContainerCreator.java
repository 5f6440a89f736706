/*
 * Holds the dispatcher for the group chat container and adds no methods of its own.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class GroupChatContainerCreator extends BaseRxAction {
    
    public GroupChatContainerCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
