/*
 * Only passes the Dispatcher to BaseRxAction; no actions or requests are defined here.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class PatientEduCreator extends BaseRxAction {
    public PatientEduCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
