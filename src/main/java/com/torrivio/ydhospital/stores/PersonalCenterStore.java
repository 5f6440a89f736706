/*
 * Holds state for the doctor's own profile screens: the camera and crop Uris chosen for a new
 * header photo, and the latest doctor detail. prepare_header stores both Uris without emitting, so
 * it must run before the Uri getters return anything. query_detail saves the detail here and on
 * the doctor held by MyApplication before emitting, and the remaining result actions are only
 * signalled.
 */
package com.torrivio.ydhospital.stores;

import android.net.Uri;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorDetailBean;

public class PersonalCenterStore extends Store{
    public PersonalCenterStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    Uri mCameraPhotoSaveUri;
    Uri mCropSaveUri;
    DoctorDetailBean mDoctorDetailBean;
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
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "prepare_header":
                mCameraPhotoSaveUri=(Uri)action.getData().get("camera_uri");
                mCropSaveUri=(Uri)action.getData().get("crop_uri");
                break;
            case "upload_header":
                emitStoreChange("upload_header");
                break;
            case "query_detail":
                mDoctorDetailBean=(DoctorDetailBean)action.getData().get("success_data");
                // Also attaches the detail to the doctor returned by MyApplication.getDoctor, so
                // code reading the doctor from the application sees the same detail.
                MyApplication.getInstance().getDoctor().setDoctorDetail(mDoctorDetailBean);
                emitStoreChange("query_detail");
                break;
            case "update_person_specialty":
                emitStoreChange("update_person_specialty");
                break;
        }
    }

    public Uri getCameraPhotoSaveUri(){
        return mCameraPhotoSaveUri;
    }

    public Uri getCropSaveUri(){
        return mCropSaveUri;
    }

    /**
     * Returns only the path part of the crop Uri, so prepare_header must have supplied a crop Uri
     * first.
     */
    public String getPhotoSavePath(){
        return mCropSaveUri.getPath();
    }

    public DoctorDetailBean getDoctorDetailBean(){
        return mDoctorDetailBean;
    }
}
