/*
 * Shows a doctor's profile and offers dial and chat actions. The doctor passed in the intent is
 * handed to the actions and read back from AddressDoctorStore, so the screen is drawn at once from
 * that record. A detail query for the same doctor id follows, and its query_detail event redraws
 * the screen with the detail fields. The click handlers read the same stored doctor to get the
 * numbers and the chat id.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.PersonalCenterActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.chat.chatUi.ui.ChatActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.stores.AddressDoctorStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class DoctorInfoActivity extends BaseActivity<PersonalCenterActionsCreator, AddressDoctorStore> {

    @BindView(R.id.doctor_head)
    ImageView mDocHead;
    @BindView(R.id.doctor_name)
    TextView mDocName;
    @BindView(R.id.doctor_loc)
    TextView mDocLoc;
    @BindView(R.id.doctor_mobile)
    TextView mDocPhone;
    @BindView(R.id.doctor_short_number)
    TextView mDocShort;
    @BindView(R.id.doctor_id)
    TextView mDocId;
    @BindView(R.id.doctor_job)
    TextView mDocJob;
    @BindView(R.id.job_category)
    TextView mJobCategory;
    @BindView(R.id.job_title)
    TextView mJobTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.title_doctor_info);
        // The doctor must reach the store first, because setDoctorInfo and the detail query both
        // read it back from there.
        mActions.saveIntentData((DoctorBean) getIntent().getSerializableExtra("doctor_info"));
        // Runs before the detail query, so the detail fields are filled only if the stored doctor
        // already carries a detail.
        setDoctorInfo();
        mActions.queryDoctorDetailInfo(mStore.getDoctorInfo().getDoctor_id());


    }

    private void setDoctorInfo() {
        DoctorBean _doctorInfo = mStore.getDoctorInfo();
        // When this is null the detail block below is skipped, and those views keep their current
        // text.
        DoctorDetailBean detailBean = _doctorInfo.getDoctorDetail();
        // The placeholder drawable is shown while the photo loads, and the result is cropped by
        // the rounding transform.
        Glide.with(this).load(_doctorInfo.getPhoto()).transform(new GlideRoundTransform(this)).placeholder(R.drawable.default_doctor).into(mDocHead);
        mDocName.setText(_doctorInfo.getDoctor_name());
        mDocLoc.setText(_doctorInfo.getDepartment_name());
        String phone = _doctorInfo.getPhone();
        // Only the first 11 characters are shown; a 13-character value, for example, displays its
        // first 11, while the call button still dials the full value.
        mDocPhone.setText(phone.length() > 11 ? phone.substring(0,11) : phone);
        if (detailBean != null) {
            System.out.println("detailBean:" + detailBean.doctor_code);
            mDocJob.setText(detailBean.job_postion);
            mDocId.setText("工号：" + detailBean.doctor_code);
            mJobCategory.setText(detailBean.work_job);
            mJobTitle.setText(detailBean.technical_title);
            mDocShort.setText(detailBean.short_num);
        }
    }

    @Override
    protected AddressDoctorStore createStore(Dispatcher dispatcher) {
        return new AddressDoctorStore(dispatcher);
    }

    @Override
    protected PersonalCenterActionsCreator createAction(Dispatcher dispatcher) {
        return new PersonalCenterActionsCreator(dispatcher);
    }

    @OnClick({R.id.call_short, R.id.call_phone, R.id.msg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_short:
                DoctorDetailBean detailBean = mStore.getDoctorInfo().getDoctorDetail();
                String short_number = "";
                // Nothing happens when no detail or no short number is known.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.short_num)) {
                    short_number = detailBean.short_num;
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + short_number);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.call_phone:
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // Dials the stored phone in full, not the 11-character text shown on screen.
                Uri data1 = Uri.parse("tel:" + mStore.getDoctorInfo().getPhone());
                intent1.setData(data1);
                startActivity(intent1);
                break;
            case R.id.msg:
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat partner is identified by the doctor's logon name.
                intent.putExtra("userId", mStore.getDoctorInfo().getLogon_name());
                startActivity(intent);
                break;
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
                showToast(event.getEventData());
                break;
            // Arrives when the detail query finishes; redrawing fills the detail fields now
            // present in the store.
            case "query_detail":
                setDoctorInfo();
                break;
        }
    }
}
