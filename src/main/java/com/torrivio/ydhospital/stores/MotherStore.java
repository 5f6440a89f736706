/*
 * Handles check-reminder actions: add and update are only signalled, while the single-reminder
 * query and the all-reminders query store their results before signalling. Listeners get these
 * events without payload and read motherDetailBean or motherBeenList through the getters. Every
 * action type is also printed to standard output on arrival.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.MotherBean;
import com.torrivio.ydhospital.model.MotherDetailBean;

import java.util.List;

public class MotherStore extends Store {
    public MotherStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        System.out.println("onAction："+action.getType());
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
            case "action_add_checkremind":
                emitStoreChange("action_add_checkremind");
                break;
            case "action_update_checkremind":
                emitStoreChange("action_update_checkremind");
                break;
            case "action_query_checkremind":
                motherDetailBean = (MotherDetailBean) action.getData().get("success_data");
                emitStoreChange("action_query_checkremind");
                break;
            case "action_query_checkall":
                // The cast to List<MotherBean> is unchecked, so a list holding other element types
                // passes here and fails only where an element is later read as a MotherBean.
                motherBeenList = (List<MotherBean>) action.getData().get("success_data");
                emitStoreChange("action_query_checkall");
                break;

        }
    }

    /**
     * Null until the first action_query_checkremind; each later one replaces it.
     */
    MotherDetailBean motherDetailBean;
    public MotherDetailBean getMotherDetailBean() {
        return motherDetailBean;
    }

    List<MotherBean> motherBeenList;
    public List<MotherBean> getMotherBeenList() {
        return motherBeenList;
    }
}
