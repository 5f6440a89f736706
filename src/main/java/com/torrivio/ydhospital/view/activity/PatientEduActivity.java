/*
 * Screen that inflates the activity_add_edu_follow layout and gives BaseActivity a
 * PatientEduCreator and a PatientEduStores, both built from the dispatcher it is handed.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.PatientEduCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.PatientEduStores;

public class PatientEduActivity extends BaseActivity<PatientEduCreator,PatientEduStores>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is only inflated here; no views are bound or filled.
        setContentView(R.layout.activity_add_edu_follow);
    }

    @Override
    protected PatientEduStores createStore(Dispatcher dispatcher) {
        return new PatientEduStores(dispatcher);
    }

    @Override
    protected PatientEduCreator createAction(Dispatcher dispatcher) {
        return new PatientEduCreator(dispatcher);
    }

}
