/*
 * Shows one department's doctors and their schedule inside AppointDoctorListActivity. When the
 * page becomes visible, it asks the action creator for the schedule list of the department id read
 * from the host activity, and the store's change events then drive the loading, error and data
 * states. On data, setDepartmentsAppointment fills a doctor list whose item clicks turn the chosen
 * doctor's day map into an ordered date list, then open AppointDoctorDetailsActivity with the
 * picked date. The arrow toggles a highlighted feature text between its full form and a roughly
 * one-line form.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorScheduleBean;
import com.torrivio.ydhospital.model.DoctorScheduleListBean;
import com.torrivio.ydhospital.model.ScheduleMapBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.AppointDoctorDetailsActivity;
import com.torrivio.ydhospital.view.activity.AppointDoctorListActivity;
import com.torrivio.ydhospital.view.adapters.DoctorAdapter;
import com.torrivio.ydhospital.view.widget.CircleImage;
import com.torrivio.ydhospital.view.widget.MeasureListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 科室
 */
public class DepartmentFragment extends BaseFragment<AppointmentActionsCreator, AppointmentRegisterStore> {

    /**
     * Read from the host in onAttach, before onVisible sends the request that uses it.
     */
    String departmentId;
    /**
     * 科室布局
     */
    @BindView(R.id.rl_department)
    ViewGroup mDepartmentLayout;

    /**
     * 科室logo
     */
    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;
    /**
     * 科室名称
     */
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    /**
     * 科室地址
     */
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    /**
     * 科室简介
     */
    @BindView(R.id.tv_department_des)
    TextView mDepartmentDes;
    /**
     * 箭头
     */
    @BindView(R.id.iv_arrow_des)
    ImageView mArrowDes;
    /**
     * 专家信息
     */
    @BindView(R.id.rv_appointment_data)
    MeasureListView mAppointmentListData;
    /**
     * 为空时提示
     */
    @BindView(R.id.appointment_data_empty)
    TextView mAppointmentDataEmpty;

    private boolean isPrepared;
    /**
     * 是否显示更多
     */
    private boolean isExpand = false;

    DoctorAdapter adapter;
    /**
     * The last schedule bean delivered by the store. It stays null until the first successful
     * load, which onClick checks before toggling.
     */
    private DoctorScheduleListBean mDepartmentAppointment;
    /**
     * 排班信息
     */
    private ArrayList<DoctorScheduleBean> mScheduleList = new ArrayList<DoctorScheduleBean>();

    public DepartmentFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_department, container, false);
        ButterKnife.bind(this, view);
        isPrepared = true;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to AppointDoctorListActivity; any other host throws
        // ClassCastException.
        departmentId = ((AppointDoctorListActivity) getActivity()).getDepartmentId();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The schedule is requested again each time the page becomes visible. The result arrives
        // later through onStoreChange, not as a return value.
        mActions.qryByClinicDate(departmentId, "3");

    }

    /**
     * Events are matched by their string type, and unknown types are ignored. On failure, the
     * event data is cast to String, and the department block is swapped for the empty hint.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "action_get_doctor_schedule_list":
                setDepartmentsAppointment(mStore.getScheduleBean());
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                mDepartmentLayout.setVisibility(View.GONE);
                mAppointmentDataEmpty.setVisibility(View.VISIBLE);
                break;
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
        }
    }

    public void setDepartmentsAppointment(final DoctorScheduleListBean department) {
        mDepartmentAppointment = department;
        mDepartmentLayout.setVisibility(View.VISIBLE);

        // hasScheduleFlag chooses between the doctor list and the empty hint. The department block
        // stays visible in both cases.
        if (mDepartmentAppointment.hasScheduleFlag) {
            adapter = new DoctorAdapter(getActivity(), department.doctorList);
            mAppointmentListData.setAdapter(adapter);
            mAppointmentListData.setVisibility(View.VISIBLE);
            mAppointmentDataEmpty.setVisibility(View.GONE);
            adapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
                @Override
                public void onRecyclerViewItemClick(int parent, int chlid) {
                    // This line still reads the field, because the local list with the same name
                    // is only declared on the next line. parent indexes the doctor list that is
                    // copied into the field below.
                    DoctorScheduleBean mScheduleSource = mScheduleList.get(parent);
                    List<ScheduleMapBean> mScheduleList = new ArrayList<ScheduleMapBean>();
                    List<String> dateList = new ArrayList<String>();
                    boolean isContainsToday = false;
                    // Map keys come in no set order, so they are collected and then sorted as
                    // strings.
                    for (Map.Entry<String, String> entry : mScheduleSource.dayHasNumMap.entrySet()) {
                        dateList.add(entry.getKey());
                    }
                    Collections.sort(dateList);
                    for (String date : dateList) {
                        if (DateUtils.getCurrentDate(0).equals(date)) {
                            isContainsToday = true;
                        }
                        ScheduleMapBean scheduleBean = new ScheduleMapBean();
                        scheduleBean.setClinic_date(date);
                        // Only the value "1" marks a day as having slots; any other value gives
                        // false.
                        if (mScheduleSource.dayHasNumMap.get(date).equals("1")) {
                            scheduleBean.setHave(true);
                        } else {
                            scheduleBean.setHave(false);
                        }
                        mScheduleList.add(scheduleBean);
                    }
                    // If today is missing, a today entry with no slots is inserted at index 0,
                    // which shifts the rest by one. For example, keys B="1" and A="0" sort to [A,
                    // B]; without today the list becomes [today, A, B], so chlid 2 picks B.
                    if (!isContainsToday) {
                        ScheduleMapBean scheduleBean = new ScheduleMapBean();
                        scheduleBean.setClinic_date(DateUtils.getCurrentDate(0));
                        scheduleBean.setHave(false);
                        mScheduleList.add(0, scheduleBean);
                    }
                    Intent intent = new Intent(getActivity(), AppointDoctorDetailsActivity.class);
                    // The picked date drives both clinicTime and the mode. The mode is "register"
                    // only when the date equals DateUtils.getCurrentDate(), and "appointment"
                    // otherwise.
                    intent.putExtra("clinicTime", mScheduleList.get(chlid).getClinic_date());
                    intent.putExtra("clinicWeek", "");
                    intent.putExtra("registerOrAppointment", mScheduleList.get(chlid).getClinic_date().equals(DateUtils.getCurrentDate())
                            ? "register" : "appointment");
                    intent.putExtra("departmentId", mDepartmentAppointment.department_id);
                    intent.putExtra("doctorCode", department.department_code);
                    intent.putExtra("doctorsIcon", mScheduleSource.photo);
                    intent.putExtra("where_from", Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                    startActivity(intent);
                }
            });

            // The field is refilled after the listener is set. This works because the listener
            // reads the field when a click happens, not when the listener is created.
            mScheduleList.clear();
            mScheduleList.addAll(department.doctorList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else {
            // With no schedule, the list is hidden and the empty hint is shown. The field list and
            // the previous adapter keep their earlier contents.
            mAppointmentListData.setVisibility(View.GONE);
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.iv_arrow_des)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_des:
                // Ignored until schedule data has loaded, since the feature text comes from that
                // data.
                if (mDepartmentAppointment == null) {
                    break;
                }
                isExpand = !isExpand;
                // The label prefix is five characters long, matching the 0..5 span passed to
                // getHighLightText. When the feature is empty after StringUtils.isEmptyString and
                // trim, a placeholder takes its place.
                refreshExpandDepartment("科室特色：" + (TextUtils.isEmpty(StringUtils.isEmptyString(mDepartmentAppointment.department_feature).trim()) ? "暂无" : mDepartmentAppointment.department_feature));
                break;
        }
    }

    /**
     * 展开或收起科室特色
     */
    private void refreshExpandDepartment(String info) {
        // Highlighting is applied after any cutting, so the prefix stays coloured in both the
        // expanded and collapsed states.
        if (isExpand) {
            mDepartmentDes.setText(StringUtils.getHighLightText(info, getResources().getColor(R.color.btn_green_noraml), 0, 5));
            mArrowDes.setImageResource(R.drawable.arrow_up);
        } else {
            mDepartmentDes.setText(StringUtils.getHighLightText(getSubString(mDepartmentDes, info, 1), getResources().getColor(R.color.btn_green_noraml), 0, 5));
            mArrowDes.setImageResource(R.drawable.arrow_down);
        }
    }

    /**
     * @param textView  需要计算字符的textView
     * @param str       计算的字符串
     * @param lineCount 限制行数
     */
    private String getSubString(TextView textView, String str, int lineCount) {
        float length = textView.getPaint().measureText(str);//某段字符串的像素和
        // The width comes from the layout params, not from the measured view, so it reflects the
        // size declared for the TextView.
        int width = textView.getLayoutParams().width;//TextView宽度
        double line = length / width; //字符串行数
        // Text is cut only when it runs more than half a line past the limit. For example, 900 px
        // of text in a 300 px width is 3.0 lines; with lineCount 1 the threshold is 1.5, so a
        // 60-character string keeps 60 / (3.0 / 1.5) = 30 characters plus "...".
        double temp = lineCount + 0.5;
        if (line > temp) {

            // Character count is scaled in proportion to pixel length, which treats characters as
            // equally wide. The result is truncated to an int.
            double ceil = str.length() / (line / temp);
            int charNumber = (int) ceil;
            return str.substring(0, charNumber) + "...";
        } else {
            return str;
        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

}
