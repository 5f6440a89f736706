package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CancelSubscriptionBean;
import com.torrivio.ydhospital.model.DepartmentCategory;
import com.torrivio.ydhospital.model.DoctorScheduleListBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.RegSubDetailBean;
import com.torrivio.ydhospital.model.RegisterBean;
import com.torrivio.ydhospital.model.RegisterDetailBean;
import com.torrivio.ydhospital.model.SpecialScheduleBean;
import com.torrivio.ydhospital.model.SubscriptionBean;
import com.torrivio.ydhospital.model.VisitBean;

import java.util.List;

public class AppointmentRegisterStore extends Store {
    DoctorScheduleListBean mScheduleBean;
    List<SpecialScheduleBean> mDoctorScheduleByDay;
    List<DepartmentCategory> mDepartmentList;
    List<VisitBean> mVisitTimeList;
    RegisterBean mRegisterBean;
    CancelSubscriptionBean mCancelSubscriptionBean;
    SubscriptionBean mSubscriptionBean;
    List<RegisterDetailBean> appointHistories;
    PatientBean mPatientBean;//病人信息
    RegSubDetailBean mRegSubDetailBean;//订单详情信息

    public AppointmentRegisterStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":  //联网开始提示
                emitStoreChange("request_start");
                break;
            case "request_end": //联网结束提示
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "action_get_department_list":// 获取科室分类列表
                mDepartmentList = (List<DepartmentCategory>) action.getData().get("success_data");
                emitStoreChange("action_get_department_list");
                break;
            case "action_get_doctor_schedule_list":// 获取医生排班信息
                mScheduleBean = (DoctorScheduleListBean) action.getData().get("success_data");
                emitStoreChange("action_get_doctor_schedule_list");
                break;
            case "action_get_schedule_by_day_with_doctor": //获取医生某天的排班列表
                mDoctorScheduleByDay = (List<SpecialScheduleBean>) action.getData().get("success_data");
                emitStoreChange("action_get_schedule_by_day_with_doctor");
                break;
            case "action_get_visit_time": //查询时间段列表
                mVisitTimeList = (List<VisitBean>) action.getData().get("success_data");
                emitStoreChange("action_get_visit_time");
                break;
            case "action_query_sub_detail": //预约订单详情
                mRegSubDetailBean = (RegSubDetailBean) action.getData().get("success_data");
                emitStoreChange("action_query_sub_detail");
                break;
            case "action_get_appointment_history_list":
                appointHistories = (List<RegisterDetailBean>) action.getData().get("success_data");
                emitStoreChange("action_get_appointment_history_list");
                break;
            case "query_success": //查询病人信息
                mPatientBean = (PatientBean) action.getData().get("success_data");
                emitStoreChange("query_success");
                break;
            case "action_add_subscription_success": //预约
                mSubscriptionBean = (SubscriptionBean) action.getData().get("success_data");
                emitStoreChange("action_add_subscription_success");
                break;
            case "action_add_regist_success": //挂号
                mRegisterBean = (RegisterBean) action.getData().get("success_data");
                emitStoreChange("action_add_regist_success");
                break;
            case "cancel_sub": //取消预约
                mCancelSubscriptionBean = (CancelSubscriptionBean) action.getData().get("success_data");
                emitStoreChange("cancel_sub");
                break;
            case "cancel_reg": //取消挂号
                mRegisterBean = (RegisterBean) action.getData().get("success_data");
                emitStoreChange("cancel_reg");
                break;
            case "sub_order_already_paid":
                emitStoreChange("sub_order_already_paid", action.getData().get("error_msg"));
                break;
            case "sub_exists_in_department":
                emitStoreChange("sub_exists_in_department", action.getData().get("error_msg"));
                break;
            case "reg_order_already_paid":
                emitStoreChange("reg_order_already_paid", action.getData().get("error_msg"));
                break;
            case "reg_exists_in_department":
                emitStoreChange("reg_exists_in_department", action.getData().get("error_msg"));
                break;
            default:
                break;
        }
    }

    /**
     * 获取取消预约返回的结果
     */
    public CancelSubscriptionBean getCancelSubscriptionBean() {
        return mCancelSubscriptionBean;
    }

    /**
     * 获取预约返回结果,预约信息
     */
    public SubscriptionBean getSubscriptionBean() {
        return mSubscriptionBean;
    }

    /**
     * 获取挂号或取消挂号返回的结果
     */
    public RegisterBean getRegisterBean() {
        return mRegisterBean;
    }

    public RegSubDetailBean getRegSubDetailBean() {
        return mRegSubDetailBean;
    }

    public List<VisitBean> getVisitTimeList() {
        return mVisitTimeList;
    }

    public PatientBean getPatientBean() {
        return mPatientBean;
    }

    /**
     * 预约历史数据
     */
    public List<RegisterDetailBean> getAppointHistories() {
        return appointHistories;
    }

    /**
     * 排班结果
     */
    public List<SpecialScheduleBean> getDayScheduleList() {
        return mDoctorScheduleByDay;
    }

    /**
     * 获取科室列表
     */
    public List<DepartmentCategory> getDepartmentList() {
        return mDepartmentList;
    }

    /**
     * 获取排班信息
     */
    public DoctorScheduleListBean getScheduleBean() {
        return mScheduleBean;
    }

}
