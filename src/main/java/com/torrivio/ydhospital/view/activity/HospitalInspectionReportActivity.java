/*
 * Lets a user pick a report type and enter a patient name, then looks the patient up and opens
 * that patient's report list. Clicks on the type label and the query button reach onClick through
 * the ButterKnife binding. Clicks inside the report-type popup reach the same onClick because
 * initPopUp registers this activity on them, and the chosen type is kept in reportType. When the
 * store reports a successful patient query, onStoreChange forwards the patient and the type to
 * HospitalCheckReportActivity. A touch outside a focused EditText hides the soft keyboard.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.ReportCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.ReportStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class HospitalInspectionReportActivity extends BaseActivity<ReportCreator, ReportStore> implements View.OnClickListener {
    @BindView(R.id.tv_report_type) TextView mReportType;           //报告类型
    @BindView(R.id.scrollView) ScrollView mScrollView;       //滚动视图
    @BindView(R.id.edt_patient) EditText edtPatient;        //姓名
    /**
     * This value is read only when a patient query succeeds, so the report list receives whatever
     * type is selected at that moment.
     */
    private String reportType = "2"; //报告类型 1检验报告  2检查报告
    private View popupView;          //报告类型pop
    /**
     * Created lazily on the first popup request and reused afterwards; the popup-item cases in
     * onClick depend on it already existing.
     */
    private PopupWindow popupWindow; //pop

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_inspection_report);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("查看报告");
    }

    @OnClick({R.id.tv_report_type, R.id.btn_report})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_report_type:
                showReportTypePopUp(view);
                break;
            case R.id.btn_report: // 查询
                // Only the name text is sent here; the report type is attached later in
                // onStoreChange.
                mActions.qryDoctorPatient(edtPatient.getText().toString()); //就诊人信息查询
                break;
            case R.id.tv_hospital_report: // 检验报告
                mReportType.setText("检验报告");
                reportType = "1";
                popupWindow.dismiss();
                break;
            case R.id.tv_department_report: // 检查报告
                mReportType.setText("检查报告");
                reportType = "2";
                popupWindow.dismiss();
                break;
            // This choice changes only the label; reportType keeps its previous value.
            case R.id.tv_physics_report: // 体检报告
                mReportType.setText("体检报告");
                popupWindow.dismiss();
                break;
            case R.id.cancel: // 取消
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportCreator createAction(Dispatcher dispatcher) {
        return new ReportCreator(dispatcher);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, and the event is always passed on to super so normal
        // touch handling still runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A missing window token is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     *  根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时不用隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other focused view, or no focused view,
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. A field at (40, 200) sized 300x80 spans x 40..340 and y
            // 200..280, so a touch at (100, 250) keeps the keyboard, while a touch at (100, 300)
            // or exactly on an edge hides it.
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示报告类型pop
     */
    private void showReportTypePopUp(View view) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.report_type_item, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        // Rebinding on every show refreshes which item looks selected, based on the current label
        // text.
        initPopUp(popupView);
        // 动画效果 从底部弹起
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);// 点击外部可以消失

        // 设置背景颜色透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is centred over the screen, and it was sized MATCH_PARENT in both directions.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPopUp(View view) {
        // hospitalReport holds the tv_department_report view and departmentReport holds
        // tv_hospital_report; each is marked selected when the label matches the text that its
        // onClick case sets.
        TextView hospitalReport = (TextView) view.findViewById(R.id.tv_department_report);
        TextView departmentReport = (TextView) view.findViewById(R.id.tv_hospital_report);
        TextView physicsReport = (TextView) view.findViewById(R.id.tv_physics_report);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
        String checkText = mReportType.getText().toString();
        hospitalReport.setSelected(checkText.equals("检查报告"));
        departmentReport.setSelected(checkText.equals("检验报告"));
        // All four views send their clicks to this activity's onClick, which tells them apart by
        // id.
        hospitalReport.setOnClickListener(this);
        departmentReport.setOnClickListener(this);
        physicsReport.setOnClickListener(this);
        cancel.setOnClickListener(this);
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
                hideLoading();
                showToast((String) event.getEventData());
                break;
            case "query_success":
                // The patient comes from the store rather than from the event; the extra keys must
                // match the ones HospitalCheckReportActivity reads.
                PatientBean patientBean = mStore.getPatientBean();
                Intent intent = new Intent(this, HospitalCheckReportActivity.class);
                intent.putExtra("patientName", patientBean.real_name);
                intent.putExtra("patientId", patientBean.patient_id);
                intent.putExtra("reportType", reportType);
                startActivity(intent);
                break;
        }

    }

}
