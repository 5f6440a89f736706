/*
 * Feeds the doctor's personal-center screen. prepareHeader and saveIntentData dispatch local data
 * at once, while the other methods make ApiWrapper calls bracketed by request_start and
 * request_end. Upload and specialty updates read the doctor id from MyApplication. On success they
 * emit events that carry no payload.
 */
package com.torrivio.ydhospital.actions.creator;

import android.net.Uri;
import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.PhotoManager;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;

public class PersonalCenterActionsCreator extends BaseRxAction {

    public PersonalCenterActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    /**
     * Builds two URIs: one for the camera to write to, and one for the cropped result, based on
     * the doctor's logon name. Both are dispatched together in prepare_header under camera_uri and
     * crop_uri, so the listener gets them in one event.
     */
    public void prepareHeader() {
        //创建拍照获取图片的uri
        Uri mCameraPhotoUri = PhotoManager.createSaveCameraPhotoUri();
        //创建裁剪照片存放的uri
        Uri cropPhotoUri = PhotoManager.createCropOutputUri(MyApplication.getInstance().getDoctor().getLogon_name());
        mDispatcher.dispatch("prepare_header", "camera_uri", mCameraPhotoUri, "crop_uri", cropPhotoUri);
    }

    /**
     * Dispatches the DoctorBean as is, without any request.
     */
    public void saveIntentData(DoctorBean doctorInfo) {
        mDispatcher.dispatch("save_intent", "doctor_info", doctorInfo);
    }


    /**
     * Dispatches the DoctorDetailBean under query_detail; any failure becomes common_fail.
     */
    public void queryDoctorDetailInfo(String doctor_id) {
        mDispatcher.dispatch("request_start");

        this.addSubscription(ApiWrapper.getInstance().queryDoctorInfoDetail(doctor_id), new MyCallBack<DoctorDetailBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(DoctorDetailBean detailBean) {
                mDispatcher.dispatch("query_detail", "success_data", detailBean);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * 更新头像
     *
     * @param path
     */
    public void uploadNewHeader(String path) {
        System.out.println("uploadNewHeader:" + path);

        // Checked before request_start, so an empty path fails with a fixed message and opens no
        // request bracket.
        if (TextUtils.isEmpty(path)) {

            mDispatcher.dispatch("common_fail", "error_msg", "\u56fe\u7247\u8def\u5f84\u4e3a\u7a7a");
            return;
        }

        mDispatcher.dispatch("request_start");

        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        // The file at path is converted by PhotoManager.parsePhoto2Base64 while this argument list
        // is built, before the call is made, and sent with the fixed type string png.
        this.addSubscription(ApiWrapper.getInstance().updatePhoto(doctor_id, PhotoManager.parsePhoto2Base64(path), "png"), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch("upload_header");
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 更新个人擅长信息
     *
     * @param specialty
     */
    public void updatePersonalSpecialty(String specialty) {

        // An empty or null specialty stops here with a fixed prompt before request_start is sent.
        if (TextUtils.isEmpty(specialty)) {

            mDispatcher.dispatch("common_fail", "error_msg", "\u8bf7\u586b\u5199\u4e2a\u4eba\u64c5\u957f");

            return;
        }
        mDispatcher.dispatch("request_start");

        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        this.addSubscription(ApiWrapper.getInstance().updateSpecialty(doctor_id,specialty), new MyCallBack<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch("update_person_specialty");
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
