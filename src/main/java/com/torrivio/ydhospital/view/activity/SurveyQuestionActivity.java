/*
 * An activity that only supplies BaseActivity with a SurveyQuestionStores and a
 * SurveyQuestionCreator built from the dispatcher it is handed. onCreate adds nothing beyond the
 * superclass call and sets no layout.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrivio.ydhospital.actions.creator.SurveyQuestionCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.SurveyQuestionStores;

public class SurveyQuestionActivity extends BaseActivity<SurveyQuestionCreator, SurveyQuestionStores> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SurveyQuestionStores createStore(Dispatcher dispatcher) {
        return new SurveyQuestionStores(dispatcher);
    }

    @Override
    protected SurveyQuestionCreator createAction(Dispatcher dispatcher) {
        return new SurveyQuestionCreator(dispatcher);
    }
}
