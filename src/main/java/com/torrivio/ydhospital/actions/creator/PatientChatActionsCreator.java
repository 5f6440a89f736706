/*
 * Holds only a Dispatcher via BaseRxAction; it defines no actions and makes no requests.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class PatientChatActionsCreator extends BaseRxAction {


    public PatientChatActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
