/*
 * Only forwards the dispatcher to BaseRxAction's constructor; declares no actions or requests of
 * its own.
 */
package com.torrivio.ydhospital.actions.creator;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class SurveyQuestionCreator extends BaseRxAction {

    public SurveyQuestionCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
}
