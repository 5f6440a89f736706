/*
 * Shows the detail page for one appointment (type "1") or one registration (type "2"), picked by
 * an id from the launching intent, and lets the user cancel it. Each onResume asks the action
 * creator for the detail. The store answers with change events, which onStoreChange sends to
 * refreshView or to the two cancel cases. Those paths write the returned status into subStatus and
 * redraw the header, state label and cancel button through setAppointmentState or
 * setRegisterState. The cancel button opens a confirmation dialog whose positive button sends the
 * matching cancel action for the same id.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CancelSubscriptionBean;
import com.torrivio.ydhospital.model.RegSubDetailBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * mActions and mStore, used throughout, come from the base class, which gets them from the two
 * factory methods at the end of this class.
 */
public class AppointmentRegisterDesActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so reading one before that
     * call gives null.
     */
    @BindView(R.id.iv_appointment_register_type)
    ImageView mImageType;
    @BindView(R.id.tv_appointment_register_type)
    TextView mTextType;
    @BindView(R.id.tv_appointment_register_title)
    TextView mTextTypeTitle;
    @BindView(R.id.tv_appointment_register_des_type)
    TextView mTextTitleType;
    @BindView(R.id.tv_see_doctor_time)
    TextView mTime;
    @BindView(R.id.tv_rec_number_address)
    TextView mRecNumberAddress;
    @BindView(R.id.tv_see_doctor_address)
    TextView mSeeDoctorAddress;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_type)
    TextView mDepartmentType;
    @BindView(R.id.tv_appointment_state)
    TextView mstate;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_register_fee)
    TextView mRegisterFee;
    @BindView(R.id.tv_submit_data)
    TextView mSubmitData;
    /**
     * mCancel is the only bound view with a click handler; its label follows type and its
     * visibility follows subStatus. Both state methods hide mPromptly in every branch.
     */
    @BindView(R.id.btn_cancel_appointment)
    Button mCancel;
    @BindView(R.id.btn_promptly_register)
    Button mPromptly;

    /**
     * Status code as text, read by both state switches. It starts as the intent's sub_status and
     * is then replaced by the detail query or by a cancel result.
     */
    private String subStatus;
    /**
     * "1" selects appointment handling and "2" registration handling in initDataAndListener;
     * showHintDialog treats any value other than "1" as a registration.
     */
    private String type; //subscription or register
    /**
     * Compared in onBackPressed with two Constants values; it is 0 when the extra is absent.
     */
    private int whereFrom;
    /**
     * The same id is sent with the detail query and with both cancel actions.
     */
    private String sub_reg_id;
    private String appraise_status;
    /**
     * Starts as "" rather than null so that the equals call in setRegisterState has a receiver
     * before any data arrives. It is compared as text with getToday, so it must use the yyyy-MM-dd
     * form to match.
     */
    private String clinicDate = "";
    RegSubDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_register_des);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            sub_reg_id = intent.getStringExtra("id");
            subStatus = intent.getStringExtra("sub_status");
            type = intent.getStringExtra("type");
        }
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("我的预约挂号");
        // Runs with the intent's sub_status, so a state is shown before the detail query returns.
        initDataAndListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes to the front, so coming back from another screen reloads
        // the record; the three empty strings are passed unchanged.
        mActions.queryRegSubDetail(sub_reg_id, type, "","","");
    }

    private void initDataAndListener() {
        // The same code means different things per type: "2" is a finished visit for an
        // appointment but a waiting visit for a registration. Neither state method touches the
        // button text, so the differing order of the two calls here has no effect.
        if (type.equals("1")){
            setAppointmentState();
            mCancel.setText("取消预约");
        } else if (type.equals("2")){
            mCancel.setText("取消挂号");
            setRegisterState();
        }
    }

    @OnClick({R.id.btn_cancel_appointment})
    public void onClick(View v) {
        // Only the cancel button is bound to this handler, so every other id falls to default.
        switch (v.getId()) {
            case R.id.btn_cancel_appointment:
                showHintDialog();
                break;
            default:
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Routes on the event type string set by the store; unknown types are ignored.
        switch (changeEvent.getEventType()) {
            // request_start and request_end bracket each request, showing and hiding the loading
            // indicator.
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For common_fail the event data is expected to be the message text, which is cast
                // and shown as a toast.
                showToast((String) changeEvent.getEventData());
                break;
            case "action_query_sub_detail":
                RegSubDetailBean bean = mStore.getRegSubDetailBean();
                refreshView(bean);
                break;
            // The appointment-cancel response carries the full record, so every field is refilled
            // from it. The second address line uses registration_address here, where refreshView
            // uses number_addr.
            case "cancel_sub":
                CancelSubscriptionBean bean1 = mStore.getCancelSubscriptionBean();
                // Appending "" turns the status into the text form the switch compares, e.g. 3
                // becomes "3".
                subStatus = bean1.status + "";
                // Calls setAppointmentState directly because cancelSubscription is sent only when
                // type is "1".
                setAppointmentState();
                clinicDate = bean1.clinic_date;
                mTime.setText(bean1.clinic_date + " " + bean1.clinic_week + " " + bean1.visit_time);
                mRecNumberAddress.setText(bean1.registration_address == null ? "" : bean1.registration_address);
                mSeeDoctorAddress.setText(bean1.department_address == null ? "" : bean1.department_address);
                mDepartmentName.setText(bean1.department_name == null ? "" : bean1.department_name);
                // Shows clinic type, then a space and the doctor name when that name is non-empty,
                // e.g. "X" and "Y" give "X Y". A null clinic_type blanks the field even when a
                // doctor name exists.
                mDepartmentType.setText(bean1.clinic_type == null ? "" : (bean1.clinic_type + (TextUtils.isEmpty(bean1.doctor_name) ? "" : (" " + bean1.doctor_name))));
                mPatientName.setText(bean1.real_name == null ? "" : bean1.real_name);
                // The fee is followed by the yuan sign; a null fee leaves the field empty.
                mRegisterFee.setText(bean1.sub_diagnostic_fee == null ? "" : bean1.sub_diagnostic_fee + "元");
                mSubmitData.setText(bean1.update_date == null ? "" : bean1.update_date);
                break;
            case "cancel_reg":
                // A registration cancel updates only the status, so the other fields keep their
                // last values.
                subStatus = mStore.getRegisterBean().reg_status + "";
                setRegisterState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from the list uses the normal back; coming from the appointment flow opens
        // MainActivity instead. Any other whereFrom does neither and only finishes.
        if (whereFrom == Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY) {
            super.onBackPressed();
        } else if (whereFrom == Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY){
            startActivity(new Intent(this,MainActivity.class));
        }
        // Runs on every path, so this page always closes on back.
        finish();
    }

    private void refreshView(RegSubDetailBean bean) {
        // This stores status and clinic date for later state checks. The state header is redrawn
        // from them once the fields are filled.
        appraise_status = bean.appraise_status;
        subStatus = bean.status;
        clinicDate = bean.clinic_date;
        mTime.setText(bean.clinic_date + " " + bean.clinic_week + " " + bean.visit_time);
        mRecNumberAddress.setText(bean.number_addr == null ? "" : bean.number_addr);
        mSeeDoctorAddress.setText(bean.department_address == null ? "" : bean.department_address);
        mDepartmentName.setText(bean.department_name == null ? "" : bean.department_name);
        mDepartmentType.setText(bean.clinic_type == null ? "" : (bean.clinic_type + (TextUtils.isEmpty(bean.doctor_name) ? "" : (" " + bean.doctor_name))));
        mPatientName.setText(bean.real_name == null ? "" : bean.real_name);
        mRegisterFee.setText(bean.sub_diagnostic_fee == null ? "" : bean.sub_diagnostic_fee + "元");
        mSubmitData.setText(bean.update_date == null ? "" : bean.update_date);
        initDataAndListener();
    }

    /**
     * Maps appointment codes "0" to "8" to header text, icon and state label; any other code,
     * including "", takes the default "unknown" branch. The cancel button is shown only for "0"
     * and "7".
     */
    private void setAppointmentState(){
        switch (subStatus) {
            case "0":
                mTextType.setText("预约成功！");
                mTextTypeTitle.setText("如需取消预约，请于就诊前一天取消，否则按爽约处理！请于就诊日到医院挂号。");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待挂号");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "1":
                mTextType.setText("待就诊！");
                mTextTypeTitle.setText("您已挂号成功，请按时就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "2":
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "3":
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您成功取消预约，若有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "4":
                mTextType.setText("已爽约！");
                mTextTypeTitle.setText("您已爽约，三次爽约将无法再预约");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已爽约");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "5":
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请您再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "6":
                mTextType.setText("已挂号！");
                mTextTypeTitle.setText("请尽快完成支付，准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已挂号");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "7":
                mTextType.setText("预约申请已提交！");
                mTextTypeTitle.setText("请于就诊时间前完成支付，否则按爽约处理");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待支付");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "8":
                mTextType.setText("支付成功！");
                mTextTypeTitle.setText("您已成功支付，请准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊/已支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the current device time in the default time zone as yyyy-MM-dd, the form compared
     * with clinicDate.
     */
    private String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Maps registration codes "0" to "9" to header text, icon and state label, with any other code
     * taking the default branch. The cancel button is shown only for "1" and "2", and for "2" only
     * when the clinic date is not today. Codes "6", "7" and "8" set only the icon and state label,
     * so the two header texts keep what they last showed.
     */
    private void setRegisterState() {
        switch (subStatus) {
            case "0":
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "1":
                mTextType.setText("挂号申请已提交！");
                mTextTypeTitle.setText("请于就诊时间前完成支付，否则按爽约处理");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待支付");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "2":
                mTextType.setText("挂号成功！");
                mTextTypeTitle.setText("您已挂号成功，请按时就诊！");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.VISIBLE);
                // a registration cannot be cancelled on the day of the visit
                if (clinicDate.equals(getToday())) {
                    mCancel.setVisibility(View.GONE);
                }
                mPromptly.setVisibility(View.GONE);
                break;
            case "4":
                mTextType.setText("退款中！");
                mTextTypeTitle.setText("请耐心等候");
                mImageType.setImageResource(R.drawable.icon_appointment_register_wait);
                mstate.setText("退费中");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "3":
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您已成功取消，如有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "5":
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "6":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("通知失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "7":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已退款");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "8":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            case "9":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mTextType.setText("挂号异常");
                mstate.setText("挂号异常");
                mTextTypeTitle.setText("您的挂号出现异常，请重新挂号。");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
        }
    }

    /**
     * The noun in the title, message and positive button follows type. The dialog only sends the
     * request; the new state arrives later as a cancel_sub or cancel_reg event.
     */
    private void showHintDialog() {
        String title = "";
        if (type.equals("1")){
            title = "预约";
        } else {
            title = "挂号";
        }
        new AlertDialog.Builder(this).setTitle("取消"+title)
                .setMessage("您真的要取消这个"+title+"吗？")
                .setPositiveButton("取消"+title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // type is read again when the button is pressed, so it picks the action
                        // matching the record shown at that moment.
                        if (type.equals("1")){
                            mActions.cancelSubscription(sub_reg_id);
                        } else {
                            mActions.cancelRegister(sub_reg_id);
                        }
                    }
                })
                .setNegativeButton("不取消", new DialogInterface.OnClickListener() {
                    // An empty handler leaves nothing done beyond the dialog closing.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * The store is built on the dispatcher passed in, the same one the action creator below gets,
     * so actions sent through mActions reach this store.
     */
    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    /**
     * Factory for mActions, built on the same dispatcher as the store.
     */
    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }


}
