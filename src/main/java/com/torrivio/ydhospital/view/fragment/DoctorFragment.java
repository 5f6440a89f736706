/*
 * Shows a department's doctors with their per-day availability, and opens a doctor's detail screen
 * for the day the user taps. onAttach reads the department id from the host activity, onCreateView
 * binds the views and sends the schedule query, and the reply comes back as store events handled
 * in onStoreChange. On the schedule-list event, the store's specialDoctorList fills a
 * DoctorAdapter. A tap on a doctor's day cell rebuilds that doctor's sorted day list and launches
 * AppointDoctorDetailsActivity with the chosen date and doctor fields.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorScheduleBean;
import com.torrivio.ydhospital.model.ScheduleSourceBean;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.AppointDoctorDetailsActivity;
import com.torrivio.ydhospital.view.activity.AppointDoctorListActivity;
import com.torrivio.ydhospital.view.adapters.DoctorAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DoctorFragment extends BaseFragment<AppointmentActionsCreator,AppointmentRegisterStore>{
    private boolean isPrepared;

    @BindView(R.id.lv_doctors)
    ListView mDoctors;
    @BindView(R.id.tv_empty_bg)
    TextView mEmpty;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is already
     * filled when initView sends the query.
     */
    String departmentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor , container , false);
        ButterKnife.bind(this,view);
        isPrepared = true;
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppointDoctorListActivity; any other host throws
        // ClassCastException here.
        departmentId = ((AppointDoctorListActivity)getActivity()).getDepartmentId();
    }

    private void initView() {
        // Only starts the request; the doctor list is drawn later, when onStoreChange receives the
        // schedule-list event.
        mActions.qryByClinicDate(departmentId,"3");

    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The failure payload must be a String message, and the list is then hidden in
                // favour of the empty view.
                showToast((String) event.getEventData());
                mDoctors.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
                break;

            case "action_get_doctor_schedule_list":
                final List<DoctorScheduleBean> mDoctorList = mStore.getScheduleBean().specialDoctorList;
                // An empty result swaps in the empty view, and the adapter below is still built
                // over zero rows.
                if (mDoctorList.size() <= 0){
                    mDoctors.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                }
                DoctorAdapter doctorAdapter = new DoctorAdapter(getActivity() , mDoctorList);
                mDoctors.setAdapter(doctorAdapter);
                // position picks the doctor row and index picks a day within it; index is looked
                // up in the list built below, not in dayHasNumMap directly.
                doctorAdapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
                    @Override
                    public void onRecyclerViewItemClick(int position, int index) {
                        DoctorScheduleBean scheduleBean = mDoctorList.get(position);
                        List<ScheduleSourceBean> has_num = new ArrayList<>();
                        List<String> map = new ArrayList<>();
                        // The keys are copied and sorted as strings, so the days come out in the
                        // text order of their keys rather than the map's iteration order.
                        for (Map.Entry<String, String> entry : scheduleBean.dayHasNumMap.entrySet()) {
                            map.add(entry.getKey());
                        }
                        Collections.sort(map);
                        boolean isToady = false;
                        for(String date : map){
                            // Records whether a scheduled day already equals the current-date
                            // string, so that day is not added a second time.
                            if(DateUtils.getCurrentDate(0).equals(date)){
                                isToady = true;
                            }
                            ScheduleSourceBean bean = new ScheduleSourceBean();
                            bean.clinic_date = date;
                            bean.has_num = scheduleBean.dayHasNumMap.get(date);
                            has_num.add(bean);
                        }
                        // Today is always shown first, with no numbers left if it has no schedule
                        if(!isToady){
                            ScheduleSourceBean bean = new ScheduleSourceBean();
                            bean.clinic_date = DateUtils.getCurrentDate(0);
                            bean.has_num = "0";
                            has_num.add(0,bean);
                        }
                        Intent intent = new Intent(getActivity() ,AppointDoctorDetailsActivity.class);
                        // index must be less than the map's key count, plus one when the current
                        // date was prepended.
                        intent.putExtra("clinicTime" ,has_num.get(index).clinic_date);
                        intent.putExtra("clinicWeek", "");
                        // Only a selected date equal to DateUtils.getCurrentDate() is sent as
                        // "register"; every other date is sent as "appointment".
                        intent.putExtra("registerOrAppointment", has_num.get(index).clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                        intent.putExtra("doctorId" , scheduleBean.doctor_id);
                        intent.putExtra("doctorCode" , scheduleBean.doctor_code);
                        intent.putExtra("departmentId" , scheduleBean.department_id);
                        intent.putExtra("doctorsIcon" ,scheduleBean.photo);
                        intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

}
