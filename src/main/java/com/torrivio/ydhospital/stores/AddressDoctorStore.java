/*
 * Holds one doctor for a detail screen: save_intent stores the DoctorBean handed over, and
 * query_detail attaches the fetched DoctorDetailBean to it and emits a change.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;

public class AddressDoctorStore extends Store{

    DoctorBean mDoctorInfo;

    public AddressDoctorStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()){

            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "save_intent":
                // Replaces any earlier doctor without emitting.
                mDoctorInfo = (DoctorBean) action.getData().get("doctor_info");
                break;
            case "query_detail":
                DoctorDetailBean detailBean = (DoctorDetailBean) action.getData().get("success_data");
                // Requires save_intent first, since the detail is written into mDoctorInfo;
                // getDoctorInfo then returns that same stored object, now carrying the detail.
                mDoctorInfo.setDoctorDetail(detailBean);
                emitStoreChange("query_detail");
                break;
        }
    }

    public DoctorBean getDoctorInfo(){
        return mDoctorInfo;
    }
}
