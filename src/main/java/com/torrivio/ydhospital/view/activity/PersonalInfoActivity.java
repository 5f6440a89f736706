/*
 * Shows the signed-in doctor's profile from the application-wide DoctorBean and lets the doctor
 * replace the avatar. Tapping the avatar opens a bottom popup. Taking a photo first goes through
 * the camera permission request and then the camera, while picking opens a content chooser; both
 * results go to the system crop screen. The cropped file is uploaded through mActions, and when
 * the store reports upload_header the shared doctor's photo is updated and the image reloaded. The
 * profile is refilled on each onResume, and leaving after a first login opens MainActivity.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.permission.PermissionDenied;
import appframe.permission.PermissionDialog;
import appframe.permission.PermissionGranted;
import appframe.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.PersonalCenterActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.stores.PersonalCenterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.PopWindowGenerator;

public class PersonalInfoActivity extends BaseActivity<PersonalCenterActionsCreator, PersonalCenterStore> {

    @BindView(R.id.user_head)
    ImageView mUserHeadV;//头像
    @BindView(R.id.user_name)
    TextView mUserNameV;//姓名
    @BindView(R.id.user_depart)
    TextView mUserDepartmentV;//科室
    @BindView(R.id.user_phone)
    TextView mUserPhoneV;//手机号
    @BindView(R.id.user_pro_rank)
    TextView mUserProfessionV;//职称
    @BindView(R.id.user_work_number)
    TextView mUserWorkNumV;//工号
    @BindView(R.id.user_category)
    TextView mUserCategoryV;//工作类别
    @BindView(R.id.user_short_number)
    TextView mUserShortNumV;//短号

    /**
     * Read from the first_login extra in onCreate; decides whether closing this screen opens
     * MainActivity.
     */
    boolean isFromFirstLogin = false;
    /**
     * Created lazily on the first avatar tap and reused afterwards.
     */
    private PopupWindow mSelectFigurePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        // The header's back icon calls firstLoginBack, which onBackPressed also calls.
        headerBar.setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstLoginBack();
            }
        });
        headerBar.setTitle(R.string.personal_info);

        isFromFirstLogin = getIntent().getBooleanExtra("first_login", false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilling in onResume means the fields reflect the shared doctor data each time the
        // screen comes back into view, including after returning from another screen.
        setDoctorInfo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        firstLoginBack();
    }

    /**
     * When the screen was opened from a first login, MainActivity is started with first_login set
     * to true before this screen finishes; otherwise it simply finishes.
     */
    private void firstLoginBack(){
        if (isFromFirstLogin){
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("first_login",true);
            startActivity(intent);
        }
        finish();
    }


    /**
     * 赋值医生信息
     */
    private void setDoctorInfo() {
        DoctorBean doctorBean = MyApplication.getInstance().getDoctor();
        // The detail part may be null; then the four detail text views keep whatever text they
        // already had.
        DoctorDetailBean doctorDetailBean = doctorBean.getDoctorDetail();
        // Memory and disk caching are both skipped, so a new photo stored at a reused path is
        // fetched again rather than served from cache; the placeholder shows until it loads.
        Glide.with(this).load(doctorBean.getPhoto()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new GlideRoundTransform(this)).placeholder(R.drawable.default_doctor).into(mUserHeadV);

        mUserNameV.setText(doctorBean.getDoctor_name());
        mUserDepartmentV.setText(doctorBean.getDepartment_name());
        mUserPhoneV.setText(doctorBean.getPhone());
        if (doctorDetailBean!=null){
            mUserProfessionV.setText(doctorDetailBean.technical_title);
            mUserWorkNumV.setText(doctorDetailBean.doctor_code);
            mUserCategoryV.setText(doctorDetailBean.work_job);
            mUserShortNumV.setText(doctorDetailBean.short_num);
        }
    }

    @Override
    protected PersonalCenterStore createStore(Dispatcher dispatcher) {
        return new PersonalCenterStore(dispatcher);
    }

    @Override
    protected PersonalCenterActionsCreator createAction(Dispatcher dispatcher) {
        return new PersonalCenterActionsCreator(dispatcher);
    }

    /**
     * The avatar row opens the photo source popup; the skills row starts
     * PersonalSpecialtyActivity.
     */
    @OnClick({R.id.ll_personal_skill,R.id.ll_user_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_head:
                //选择头像
                showSelectFigurePop(mUserHeadV);
                break;
            case R.id.ll_personal_skill:
                Intent intent = new Intent(this,PersonalSpecialtyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示选择头像对话框
     */
    public void showSelectFigurePop(View rootView) {
        if (mSelectFigurePop == null) {
            mSelectFigurePop = PopWindowGenerator.createSelectHeaderPop(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.takePhoto:
                            //拍照
                            PermissionManager.requestCameraPermission(PersonalInfoActivity.this);
                            break;
                        case R.id.pick_album_pic:
                            //从相册
                            startImagePick();
                            break;
                    }
                    // The popup is dismissed after any tap that reaches this listener, whichever
                    // option was chosen.
                    mSelectFigurePop.dismiss();
                }
            });
        }
        // Shown anchored to the bottom of the window holding rootView, with no offset.
        mSelectFigurePop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the outcome to PermissionManager; the camera request is answered through the two
        // methods annotated with request code 1.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 1)
    public void cameraPermissionGranted() {
        startCamera();
    }

    @PermissionDenied(requestCode = 1)
    public void cameraPermissionDenied() {
        // On denial a PermissionDialog shows the alert_dialog_msg_camera text and the camera is
        // not started.
        new PermissionDialog(this, getResources().getString(R.string.alert_dialog_msg_camera)).show();
    }

    public void startCamera() {
        // prepareHeader is called before the store's camera save Uri is read in the following
        // lines.
        mActions.prepareHeader();
        //调用相机应用程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定图片保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mStore.getCameraPhotoSaveUri());
        // The camera writes the full photo to that Uri, so on success onActivityResult crops from
        // the same store Uri rather than from the returned data.
        startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA);
    }

    /**
     * 启动本地相册
     */
    public void startImagePick() {
        // Same preparation as startCamera before launching the picker.
        mActions.prepareHeader();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chooser lets the user pick any app that can return an openable image; its Uri
        // arrives as data in onActivityResult.
        startActivityForResult(
                Intent.createChooser(intent, "选择图片"),
                Constants.REQUEST_CODE_LOCAL_IMAGE);
    }

    public void startCrop(Uri uri) {
        // Uses the crop action by its string name; the crop app writes its output to the store's
        // crop Uri.
        Intent crop_intent = new Intent("com.android.camera.action.CROP");
        crop_intent.setDataAndType(uri, "image/*");//设置要裁剪的图片
        crop_intent.putExtra(MediaStore.EXTRA_OUTPUT, mStore.getCropSaveUri());//设置图片的输出的路径
        crop_intent.putExtra("crop", "true");//设置可以裁剪
        crop_intent.putExtra("aspectX", 1);   //设置图片的宽高比例  1:1是正方形
        crop_intent.putExtra("aspectY", 1);
        // Requests a 100 by 100 pixel output with the 1:1 aspect set above, scaling up smaller
        // sources.
        crop_intent.putExtra("outputX", 100);
        crop_intent.putExtra("outputY", 100);
        crop_intent.putExtra("scale", true);
        crop_intent.putExtra("scaleUpIfNeeded", true);//设置此值为ture才可以将图片resize显示出来
        startActivityForResult(crop_intent, Constants.REQUEST_CODE_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so no crop or upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_CAMERA:
                    //调用成功，进入截图
                    startCrop(mStore.getCameraPhotoSaveUri());
                    break;
                case Constants.REQUEST_CODE_LOCAL_IMAGE:
                    //选择本地图片成功
                    startCrop(data.getData());
                    break;
                case Constants.REQUEST_CODE_CROP:
                    //截图成功
                    mActions.uploadNewHeader(mStore.getPhotoSavePath());
                    break;
            }
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                String fail = (String) event.getEventData();
                showToast(fail);
                break;
            case "upload_header":
                // The new path is stored on the shared DoctorBean so setDoctorInfo shows it on
                // later resumes, and the image view is reloaded here without caches.
                MyApplication.getInstance().getDoctor().setPhoto(mStore.getPhotoSavePath());
                Glide.with(this).load(mStore.getPhotoSavePath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new GlideRoundTransform(this)).placeholder(R.drawable.default_doctor).into(mUserHeadV);
                showToast("上传成功");
                break;
        }
    }


}
