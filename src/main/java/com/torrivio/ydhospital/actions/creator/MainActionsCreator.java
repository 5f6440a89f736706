/*
 * Fetches the surgery list and a ward's patient list and publishes each as a dispatcher event.
 * Both methods bracket the call with request_start and request_end. On success they forward only
 * the container's list field under an event type named like the API path. Failures are reported as
 * common_fail with the server message.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CommonListContainer;
import com.torrivio.ydhospital.model.ElectronicBean;
import com.torrivio.ydhospital.model.OperaBean;

public class MainActionsCreator extends BaseRxAction {

    public MainActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Takes no arguments and does no validation; the request starts at once.
     */
    public void getSurgeryList(){
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().getSurgeryList(), new MyCallBack<CommonListContainer<OperaBean>>() {
            @Override
            public void onSuccess(CommonListContainer<OperaBean> listContainer) {
                System.out.println("savePatientList onSuccess");
                // Only listContainer.list is dispatched, not the container, so any other container
                // fields are not passed on.
                mDispatcher.dispatch("yhapp/surgery/list", "success_data", listContainer.list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * ward_code is passed to the API as given, with no empty check.
     */
    public void getPatientsList(String ward_code){
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().getPatientsList(ward_code), new MyCallBack<CommonListContainer<ElectronicBean>>() {
            @Override
            public void onSuccess(CommonListContainer<ElectronicBean> listContainer) {
                System.out.println("savePatientList onSuccess");
                // Listeners of yhapp/doctor/patients receive the ElectronicBean list directly as
                // success_data.
                mDispatcher.dispatch("yhapp/doctor/patients", "success_data", listContainer.list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
