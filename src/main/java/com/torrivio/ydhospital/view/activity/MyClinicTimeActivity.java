/*
 * Sets up BaseActivity with an appointment register store and an appointment action creator that
 * share the dispatcher it is given. It adds no layout or behaviour beyond these two factory
 * overrides.
 */
package com.torrivio.ydhospital.view.activity;

import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;

public class MyClinicTimeActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {
    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }
}
