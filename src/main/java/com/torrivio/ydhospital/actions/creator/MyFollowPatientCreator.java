/*
 * Creator bound to the shared Dispatcher through BaseRxAction; it adds no actions or requests of
 * its own.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

/**
 * 我的患者
 */

public class MyFollowPatientCreator extends BaseRxAction {

    public MyFollowPatientCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
