/*
 * Keeps the latest result for each of three medical calculators and tells listeners when one
 * arrives. Each result action stores its success_data in its own field before emitting an event of
 * the same name with no payload, so listeners fetch the value through the matching getter. The
 * three fields are independent, so a new BMI result leaves the other two as they were.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MedicalBean;

public class MedicalToolsStore extends Store {
    public MedicalToolsStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start",null);
                break;
            case "request_end":
                emitStoreChange("request_end",null);
                break;
            case "common_fail":
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            // The action type contains a double underscore; senders and listeners must use this
            // exact string for the case to match.
            case "action_get__hepatitisb":
                bean = (MedicalBean) action.getData().get("success_data");
                emitStoreChange("action_get__hepatitisb");
                break;
            case "action_get_bmi":
                bmiBean = (MedicalBean) action.getData().get("success_data");
                emitStoreChange("action_get_bmi");
                break;
            case "action_get_smoke":
                smokeBean = (MedicalBean) action.getData().get("success_data");
                emitStoreChange("action_get_smoke");
                break;
        }
    }

    MedicalBean bean;
    MedicalBean bmiBean;
    MedicalBean smokeBean;

    public MedicalBean getBean() {
        return bean;
    }

    public MedicalBean getBmiBean() {
        return bmiBean;
    }

    public MedicalBean getSmokeBean() {
        return smokeBean;
    }
}
