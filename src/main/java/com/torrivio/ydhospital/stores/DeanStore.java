package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;

public class DeanStore extends Store {

    public DeanStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            //请求开始等通用状态
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;

            case "action_getdeandaily":
                emitStoreChange("action_getdeandaily", action.getData().get("success_data"));
                break;
            case "action_getOutPatientData":
                emitStoreChange("action_getOutPatientData", action.getData().get("success_data"));
                break;
            case "action_getOutPatientCompare":
                emitStoreChange("action_getOutPatientCompare", action.getData().get("success_data"));
                break;
            case "action_getInPatientData":
                emitStoreChange("action_getInPatientData", action.getData().get("success_data"));
                break;
            case "action_getInPatientCompare":
                emitStoreChange("action_getInPatientCompare", action.getData().get("success_data"));
                break;
            case "action_getinpatientnum":
                emitStoreChange("action_getinpatientnum", action.getData().get("success_data"));
                break;
            case "action_getoutpatientnum":
                emitStoreChange("action_getoutpatientnum", action.getData().get("success_data"));
                break;

            default:
                break;
        }
    }
}
