/*
 * Shows one doctor's schedule for a chosen day and books either a registration or an appointment
 * for a chosen schedule row and time point. onCreate reads the doctor, department, day and mode
 * from intent extras, and onResume asks the action creator for that day's schedule. The store
 * answers through onStoreChange events, which fill the schedule list, open the time-point popup
 * and drive the booking. Choosing a row queries its time points, and the popup keeps a pending
 * choice that only its OK button copies to visitTimePosition. Submitting first looks up the
 * patient by card number; the "query_success" event then sends the register or subscription
 * request, which leads to a details screen or, for an existing order, to a dialog.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.SharedPreferencesUtils;
import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.RegisterBean;
import com.torrivio.ydhospital.model.ScheduleBean;
import com.torrivio.ydhospital.model.SpecialScheduleBean;
import com.torrivio.ydhospital.model.SubscriptionBean;
import com.torrivio.ydhospital.model.VisitBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.DepartmentSelectDataAdapter;
import com.torrivio.ydhospital.view.adapters.ExpandableGridViewAdapter;
import com.torrivio.ydhospital.view.widget.CircleImage;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MeasureGridView;
import com.torrivio.ydhospital.view.widget.MeasureListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The submit button and the popup's OK and Cancel buttons all reach the single onClick switch
 * through this listener interface.
 */
public class AppointDoctorDetailsActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> implements View.OnClickListener {

    @BindView(R.id.iv_department_logo)
    ImageView mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_department_cost)
    TextView mDepartmentCost;
    @BindView(R.id.tv_clinic_time)
    TextView mClinicTime;
    @BindView(R.id.tv_clinic_week)
    TextView mClinicWeek;
    @BindView(R.id.lv_select_data)
    MeasureListView mSelectData;
    @BindView(R.id.btn_submit_appoint)
    Button mSubmitAppointment;
    @BindView(R.id.iv_doctor_logo)
    CircleImage mDoctorLogo;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_doctor_cost)
    TextView mDoctorCost;
    @BindView(R.id.include_department)
    View mDepartment;
    @BindView(R.id.include_doctor)
    View mDoctor;
    /**
     * Not bound from the layout; onCreate builds it after binding and before initDataAndListener
     * sets its title.
     */
    HeaderBar mHeader;
    @BindView(R.id.edt_patient)
    EditText edtPatient;

    /**
     * Comes from the "where_from" extra (0 when absent) and selects the header title, the subType
     * sent when booking, the fee text and the origin passed on after a successful registration.
     */
    private int where_from;
    private String doctorId;
    private String doctorCode;
    private String clinicTime;
    private String clinicWeek;
    private String departmentId;
    /**
     * The value "register" selects the registration path and any other value selects the
     * appointment path; initDataAndListener and the "query_success" handler call equals on it, so
     * the intent must supply it.
     */
    private String registerOrAppointment;//挂号或者预约
    /**
     * Read from the "doctorsIcon" extra and loaded into the doctor avatar in place of any image
     * from the schedule data.
     */
    private String  doctorIcon;

    private DepartmentSelectDataAdapter adapter;

    /**
     * The list adapter holds this same instance, so refreshDoctorData changes its contents in
     * place rather than replacing it.
     */
    private ArrayList<ScheduleBean> mData  = new ArrayList<>();
    /**
     * Replaced on each visit-time event; at submit it is indexed by visitTimePosition.
     */
    private ArrayList<VisitBean> mVisitData  = new ArrayList<>();
    /**
     * Last schedule received from the store; the booking reads specialScheduleList at the
     * adapter's row position, which relies on it holding the same entries, in the same order, as
     * mData.
     */
    private SpecialScheduleBean mDoctorRegisterDetails;
    private PopupWindow popupWindow;

    private View popupView;
    /**
     * -1 means no time point is chosen; sendSubmit refuses -1, and both a new row click and Cancel
     * set it back to -1.
     */
    private int visitTimePosition = -1;
    /**
     * Time point tapped in the popup grid, copied to visitTimePosition only on confirm.
     */
    private int pendingTimePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_doctor_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (null != intent) {
            where_from = intent.getIntExtra("where_from", 0);
            doctorId = intent.getStringExtra("doctorId");
            doctorCode = intent.getStringExtra("doctorCode");
            departmentId = intent.getStringExtra("departmentId");
            clinicTime  = intent.getStringExtra("clinicTime");
            clinicWeek = intent.getStringExtra("clinicWeek");
            registerOrAppointment = intent.getStringExtra("registerOrAppointment");
            doctorIcon = intent.getStringExtra("doctorsIcon");
        }

        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();

        initDataAndListener();
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches the schedule again; the
        // result arrives as "action_get_schedule_by_day_with_doctor".
        mActions.queryScheduleByDay(departmentId, doctorCode, clinicTime);
    }

    private void initDataAndListener() {
        // Both known origins show the doctor card and hide the department card; any other origin
        // leaves both as the layout has them.
        if (where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER) {
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);
        } else if (where_from == Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER) {
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);
        }

        // Example: a registration reached from a department gets "确认挂号" on the button and "普通专家挂号"
        // in the header, since the second setTitle replaces the first.
        if (registerOrAppointment.equals("register")) {
            mSubmitAppointment.setText("确认挂号");
            mHeader.setTitle("知名专家挂号");
            if (where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER) {
                mHeader.setTitle("普通专家挂号");
            }
        } else {
            mSubmitAppointment.setText("确认预约");
            mHeader.setTitle("知名专家预约");
            if (where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER) {
                mHeader.setTitle("普通专家预约");
            }
        }
        mClinicTime.setText(clinicTime);
        // With no week supplied, the weekday is derived from clinicTime through DateUtils.getWeek.
        if (TextUtils.isEmpty(clinicWeek)) {
            mClinicWeek.setText(DateUtils.getWeek(clinicTime));
        } else {
            mClinicWeek.setText(clinicWeek);
        }
        adapter = new DepartmentSelectDataAdapter(this, mData);
        mSelectData.setAdapter(adapter);
        mSelectData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a row clears any earlier time point, because time points belong to a
                // single row.
                adapter.setPosition(position);
                visitTimePosition = -1;
                adapter.setVisitTimePosition(visitTimePosition);
                adapter.notifyDataSetChanged();
                ScheduleBean item = mData.get(position);
                // A clinic_distribution_no of "0" skips the time query, so no popup opens and
                // visitTimePosition stays at -1 for this row.
                if (!item.clinic_distribution_no.equals("0") ) {
                    // The result comes back as "action_get_visit_time", which opens the time-point
                    // popup.
                    mActions.queryVisitTime(doctorCode, departmentId, item.clinic_date, item.clinic_time);
                }
            }
        });
    }

    @OnClick(R.id.btn_submit_appoint)
    @Override
    public void onClick(View view) {
        // The submit button arrives here through the binding class, while btn_ok and btn_cancel
        // arrive through the listeners set in initPopUp.
        switch (view.getId()) {
            case R.id.btn_submit_appoint:
                sendSubmit();
                break;
            case R.id.btn_ok:
                // Commits the tap made in the popup; if nothing was tapped, pendingTimePosition is
                // -1 and the choice stays empty.
                visitTimePosition = pendingTimePosition;
                popupWindow.dismiss();
                adapter.setVisitTimePosition(visitTimePosition);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_cancel:
                // Cancel drops any choice, even one committed earlier for this row.
                visitTimePosition = -1;
                popupWindow.dismiss();
                adapter.setVisitTimePosition(visitTimePosition);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    // 校验排班、时间点和就诊卡号后查询患者
    private void sendSubmit() {

        // The checks run in order (an empty schedule, then no time point, then an empty card
        // number), and only the first failure is shown.
        if (mData.size() <=0){
            showToast("当前排班已没有号源，请选择其他排班");
            return;
        }

        if (visitTimePosition == -1) {
            showToast("请选择预约时间点");
            return;
        }
        if (TextUtils.isEmpty(edtPatient.getText().toString())) {
            showToast("请输入就诊卡号");
            return ;
        }

        // This call only looks up the patient; booking continues when the store reports
        // "query_success".
        mActions.qryDoctorPatient(edtPatient.getText().toString());
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Events are matched by their type string; each case reads its data from mStore or from
        // the event itself.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;

            case "action_get_schedule_by_day_with_doctor": {
                // Only the first schedule in the list is shown; an empty or null list leaves the
                // screen unchanged.
                List<SpecialScheduleBean> scheduleList = ((AppointmentRegisterStore) mStore).getDayScheduleList();
                if (scheduleList != null && scheduleList.size() > 0) {
                    refreshDoctorData(scheduleList.get(0));
                }
                break;
            }
            case "action_get_visit_time": {
                mVisitData  = (ArrayList<VisitBean>) ((AppointmentRegisterStore) mStore).getVisitTimeList();
                // The list adapter receives the same time points, along with the popup.
                adapter.setVisitTimeList(mVisitData);
                // The popup is shown centred over the window, with the doctor card used as its
                // anchor view.
                showTimePopWindow(mDoctor, mVisitData);
                break;
            }
            case "query_success": {
                PatientBean bean = mStore.getPatientBean();
                // Specialist is the default subType; only the department origin switches it to
                // general.
                String subType = "clinic_specialist";
                if (where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER) {
                    subType = "clinic_general";
                }
                // Falls back to "" when no login name is stored.
                String loginName = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");

                // Both requests take the same values, but the subscription puts subType first and
                // adds "" after patient_id. Example: with row 1 and time point 3 selected,
                // clinic_date, money and clinic_time come from specialScheduleList.get(1), and
                // source_no, source_order and visit_time come from mVisitData.get(3).
                if (registerOrAppointment.equals("register")) {
                    mActions.addRegister(bean.patient_id, subType, loginName, mDoctorRegisterDetails.doctor_name,
                            doctorCode, departmentId, mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).clinic_date,
                            mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).money, mVisitData.get(visitTimePosition).source_no,
                            mVisitData.get(visitTimePosition).source_order, mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).clinic_time,
                            mVisitData.get(visitTimePosition).visit_time, mDoctorRegisterDetails.cli_job_title);
                } else {
                    mActions.addSubscription(subType, bean.patient_id, "", loginName, mDoctorRegisterDetails.doctor_name,
                            doctorCode, departmentId, mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).clinic_date,
                            mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).money, mVisitData.get(visitTimePosition).source_no,
                            mVisitData.get(visitTimePosition).source_order, mDoctorRegisterDetails.specialScheduleList.get(adapter.getPosition()).clinic_time,
                            mVisitData.get(visitTimePosition).visit_time, mDoctorRegisterDetails.cli_job_title);
                }
                break;
            }
            case "action_add_subscription_success": {
                // Opens the subscription details with type "1"; unlike the registration path, this
                // activity stays open afterwards.
                SubscriptionBean bean = mStore.getSubscriptionBean();
                Intent intent = new Intent(AppointDoctorDetailsActivity.this, AppointmentRegisterDesActivity.class);
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY);
                intent.putExtra("id", bean.subscription_id);
                intent.putExtra("type", "1");
                intent.putExtra("sub_status", !TextUtils.isEmpty(bean.status) ? bean.status : "" + bean.status);
                startActivity(intent);
                break;
            }
            case "action_add_regist_success": {
                RegisterBean bean = mStore.getRegisterBean();
                Intent intent = new Intent(AppointDoctorDetailsActivity.this, AppointmentRegisterDesActivity.class);
                // Any origin other than the department one is passed on as the doctor origin.
                intent.putExtra("where_from", where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER ? Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER : Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                intent.putExtra("type", "2");
                intent.putExtra("id", bean.register_id);
                intent.putExtra("sub_status", !TextUtils.isEmpty(bean.reg_status) ? bean.reg_status : "" + bean.reg_status);
                startActivity(intent);
                // Closes this screen, so Back from the details does not return to the booking
                // form.
                finish();
                break;
            }

            // The four duplicate-order events carry the existing record id as event data.
            // Subscriptions open with type "1" and 100103, registers with type "2" and 100102;
            // each with the status code that its message tells (paid or unpaid).
            case "sub_order_already_paid": {
                showErrDialog("您有当前科室已支付的预约记录，是否查看？", "1", "8",
                        (String) event.getEventData(), Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY);
                break;
            }
            case "sub_exists_in_department": {
                showErrDialog("您已有当前科室未支付的的预约记录，是否查看？", "1", "7",
                        (String) event.getEventData(), Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY);
                break;
            }
            case "reg_order_already_paid": {
                showErrDialog("您有当前科室已支付的挂号记录，是否查看？", "2", "8",
                        (String) event.getEventData(), Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                break;
            }
            case "reg_exists_in_department": {
                showErrDialog("您已有当前科室未支付的的挂号记录，是否查看？", "2", "1",
                        (String) event.getEventData(), Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                break;
            }
            // Any other event type is ignored.
            default:
                break;
        }
    }

    /**
     * The where_from parameter shadows the field. As on the success paths, the intent carries the
     * record's sub_status.
     */
    private void showErrDialog(String msg, final String type, final String status,
                               final String id, final int where_from) {
        // "查看" opens the existing record's details, while the cancel button only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(AppointDoctorDetailsActivity.this,
                                AppointmentRegisterDesActivity.class);
                        intent.putExtra("where_from", where_from);
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("sub_status", status);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     *
     * @param v 弹窗显示时依附的view
     * @param updateData 更新数据
     */
    private void showTimePopWindow(View v, final ArrayList<VisitBean> updateData) {

        // The popup and its view are created once and reused; each later show refills the same
        // view through initPopUp.
        if (null == popupWindow) {
            popupView = View.inflate(this, R.layout.visit_time_item, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

        }

        // A new grid adapter is built for every show, so highlights from an earlier popup do not
        // carry over.
        initPopUp(popupView,updateData);

        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Opens in the centre of the window; because it is focusable, it takes input until OK or
        // Cancel dismisses it.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    private void initPopUp(View popupView, final ArrayList<VisitBean>  updateData) {
        // 初始化时间点GridView
        MeasureGridView gridView = (MeasureGridView) popupView.findViewById(R.id.GridView_toolbar);
        // This local adapter shadows the list adapter field, so grid taps only change the grid's
        // highlight.
        final ExpandableGridViewAdapter adapter;
        // With null data, the grid keeps its previous adapter and pendingTimePosition is not
        // reset.
        if (updateData != null) {
            adapter = new ExpandableGridViewAdapter(updateData, this);
            gridView.setAdapter(adapter);
            // Reset so that pressing OK without a new tap commits -1 and not a tap from an earlier
            // popup.
            pendingTimePosition = -1;
            // 点击时记录所选时间点
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // A tap only marks the pending choice; visitTimePosition changes only when OK
                    // is pressed.
                    pendingTimePosition = position;
                    adapter.setPosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        Button btn_ok = (Button) popupView.findViewById(R.id.btn_ok);//确定
        Button btn_cancel = (Button) popupView.findViewById(R.id.btn_cancel);//取消
        // Listeners are set again on every show; both buttons route to the activity's onClick
        // cases.
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * Updates the doctor card, then replaces the contents of mData with the new schedule rows; a
     * null row list leaves mData empty.
     */
    public void refreshDoctorData(SpecialScheduleBean scheduleList) {
        mSelectData.setFocusable(false);
        refreshDoctorInfo(scheduleList);

        mData.clear();
        if(scheduleList.specialScheduleList != null){
            mData.addAll(scheduleList.specialScheduleList);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void refreshDoctorInfo(SpecialScheduleBean details) {
        mDoctorRegisterDetails  = details;
        // The image comes from the intent extra, with a placeholder shown until it loads.
        Glide.with(this).load(doctorIcon).dontAnimate()
                .placeholder(R.drawable.pic_default_doctor)
                .into(mDoctorLogo);
        mDoctorName.setText(details.doctor_name);

        // INVISIBLE rather than GONE keeps the title's space in the layout when there is no title.
        if (TextUtils.isEmpty(details.cli_job_title)) {
            mDoctorType.setVisibility(View.INVISIBLE);
        } else {
            mDoctorType.setVisibility(View.VISIBLE);
            mDoctorType.setText(details.cli_job_title);
        }

        //price
        String price = "";
        // The fee shown is the money of the first schedule row, or "" when there are no rows.
        if (details.specialScheduleList != null && details.specialScheduleList.size() > 0) {
            price = details.specialScheduleList.get(0).money;
        }
        String priceTxt = getString(R.string.special_clinic_fee, price);
        if (where_from == Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER) {
            priceTxt = getString(R.string.general_clinic_fee, price);
        }
        // The highlight bounds are 4 and length − 1; for a 12-character fee text they are 4 and
        // 11.
        mDoctorCost.setText(StringUtils.getHighLightText(priceTxt,
                ContextCompat.getColor(this, R.color.red_delete), 4, priceTxt.length() - 1));

    }

}
