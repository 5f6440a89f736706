/*
 * Turns screen requests for the hospital appointment flow into dispatcher actions: department
 * lists, weekly and daily doctor schedules, visit slots, a patient's active registrations, patient
 * lookup, adding and cancelling bookings and registrations, and booking detail. Every public
 * method first dispatches "request_start", then hands an ApiWrapper request and a MyCallBack to
 * the inherited addSubscription. On success the callback dispatches one of the ACTION_ constants
 * with the payload under "success_data". On failure it dispatches "common_fail" with the message
 * under "error_msg", except addRegister, which maps some codes to their own action types. onFinish
 * dispatches "request_end", so a loading state begun by "request_start" can be closed from either
 * outcome.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.DateUtils;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.CancelSubscriptionBean;
import com.torrivio.ydhospital.model.CommonListContainer;
import com.torrivio.ydhospital.model.Demo;
import com.torrivio.ydhospital.model.DoctorScheduleListBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.RegSubDetailBean;
import com.torrivio.ydhospital.model.RegisterBean;
import com.torrivio.ydhospital.model.RegisterDetailBean;
import com.torrivio.ydhospital.model.ScheduleListBean;
import com.torrivio.ydhospital.model.SubscriptionBean;
import com.torrivio.ydhospital.model.VisitListBean;

import java.util.List;

public class AppointmentActionsCreator extends BaseRxAction{

    /**
     * Action type strings passed as the first argument to dispatch, each paired with a
     * "success_data" payload; receivers match on these exact values, so changing a value breaks
     * any receiver comparing against the old string.
     */
    public static final String ACTION_GET_DEPARTMENT_LIST = "action_get_department_list";
    public static final String ACTION_GET_DOCTOR_SCHEDULE_LIST = "action_get_doctor_schedule_list";
    public static final String ACTION_GET_SCHEDULE_BY_DAY_WITH_DOCTOR = "action_get_schedule_by_day_with_doctor";
    public static final String ACTION_GET_VISIT_TIME = "action_get_visit_time";
    public static final String ACTION_GET_DEFAULT_PATIENT = "action_get_default_patient";
    public static final String ACTION_GET_APPOINTMENT_HISTORY_LIST = "action_get_appointment_history_list";
    /**
     * The value here is "query_success" without the "action_" prefix the neighbouring constants
     * use; receivers must compare against this literal value.
     */
    public static final String ACTION_QUERY_PATIENT_SUCCESS = "query_success";
    public static final String ACTION_ADD_REGIST_SUCCESS = "action_add_regist_success";
    public static final String ACTION_ADD_SUBSCRIPTION_SUCCESS = "action_add_subscription_success";
    public static final String ACTION_QUERY_SUB_DETAIL = "action_query_sub_detail";
    public static final String ACTION_CANCEL_SUB = "cancel_sub";
    public static final String ACTION_CANCEL_REG = "cancel_reg";

    public AppointmentActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 查询医院全部科室，一次性查询 用来做关键词搜索
     */
    public void getHospitalDepartment(){
        // Dispatched before the request is built, so the matching "request_end" from onFinish
        // closes the loading state this opens.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().qryAllDepartment(), new MyCallBack<Demo>() {
            @Override
            public void onSuccess(Demo demo) {
                // A null bean, a null list and an empty list are all turned into a failure with a
                // fixed message, so ACTION_GET_DEPARTMENT_LIST is only sent with at least one
                // department.
                if(demo == null || demo.list == null || demo.list.size() == 0){
                    mDispatcher.dispatch("common_fail","error_msg","未查询到医院科室列表");
                    return;
                }
                // The payload is demo.list itself, not the Demo wrapper.
                mDispatcher.dispatch(ACTION_GET_DEPARTMENT_LIST,"success_data",demo.list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询科室从今天起七天内的医生排班
     */
    public void qryByClinicDate(String hospitalCode, String deptCode){
        mDispatcher.dispatch("request_start");
        // The date range comes from DateUtils.getCurrentDate with offsets 0 and 6, which the
        // method's doc describes as a seven-day window starting today; the trailing "", "", "1",
        // "5" are fixed arguments sent on every call.
        addSubscription(ApiWrapper.getInstance().qryByClinicDate(hospitalCode,deptCode, DateUtils.getCurrentDate(0), DateUtils.getCurrentDate(6),"","","1","5"),
                new MyCallBack<DoctorScheduleListBean>() {
            @Override
            public void onSuccess(DoctorScheduleListBean demo) {
                // The whole DoctorScheduleListBean is forwarded, not one of its fields.
                mDispatcher.dispatch(ACTION_GET_DOCTOR_SCHEDULE_LIST,"success_data",demo);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 获取对应科室对应天的排班
     * @param date :yyyy-MM-dd
     */
    public void queryScheduleByDay(String date, String deptCode, String hospitalCode){
        mDispatcher.dispatch("request_start");
        // The API takes hospitalCode first, then date, then deptCode, unlike this method's own
        // parameter order (date, deptCode, hospitalCode), so swapping arguments here would send
        // the wrong fields; "", "3", "1", "7" are fixed on every call.
        addSubscription(ApiWrapper.getInstance().qrySchedule(hospitalCode, date, "", deptCode, "", "3", "1", "7"),
                new MyCallBack<ScheduleListBean>() {
            @Override
            public void onSuccess(ScheduleListBean doctorListBean) {
                // Only the doctorList field is forwarded, so receivers of this action get the list
                // rather than the ScheduleListBean.
                mDispatcher.dispatch(ACTION_GET_SCHEDULE_BY_DAY_WITH_DOCTOR,"success_data",doctorListBean.doctorList);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 获取某科某个医生的放号详情
     *
     * @param doctorCode :医生代码
     */
    public void queryVisitTime(String hospitalCode, String departmentCode, String doctorCode, String date) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryVisitList(hospitalCode, departmentCode, doctorCode, date),
                new MyCallBack<VisitListBean>() {
            @Override
            public void onSuccess(VisitListBean visitListBean) {
                // Receivers get the qryVisitList field, not the VisitListBean wrapper.
                mDispatcher.dispatch(ACTION_GET_VISIT_TIME, "success_data", visitListBean.qryVisitList);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询患者活动挂号列表
     */
    public void getAppointmentAndRegisterList(String patientId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryRegisterList(patientId),
                new MyCallBack<CommonListContainer<RegisterDetailBean>>() {
                    @Override
                    public void onSuccess(CommonListContainer<RegisterDetailBean> container) {
                        // The container is unwrapped here, so ACTION_GET_APPOINTMENT_HISTORY_LIST
                        // carries the bare list of RegisterDetailBean.
                        List<RegisterDetailBean> list = container.list;
                        mDispatcher.dispatch(ACTION_GET_APPOINTMENT_HISTORY_LIST, "success_data", list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 查询是否是就诊人
     */
    public void qryDoctorPatient(String viewModeId){
        mDispatcher.dispatch("request_start");
        // The single viewModeId argument is passed straight through; the PatientBean result is
        // dispatched unchanged.
        addSubscription(ApiWrapper.getInstance().qryDoctorPatient(viewModeId), new MyCallBack<PatientBean>() {
            @Override
            public void onSuccess(PatientBean patientBean) {
                mDispatcher.dispatch(ACTION_QUERY_PATIENT_SUCCESS, "success_data", patientBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 添加预约
     */
    public void addSubscription(String hospital_code, String dept_code, String doctor_code, String schedule_date, String subscriber_code,
                         String scheduling_serial_number, String patient_id, String patien_name, String patient_phone, String IDnumber,
                         String address, String remarks, String orderSTate, String orderNumber){
        // Takes the same booking fields as addRegister plus orderNumber, which is passed last to
        // the API.
        mDispatcher.dispatch("request_start");
        // This two-argument addSubscription call resolves to the inherited overload taking a
        // request and a callback, not to this fourteen-parameter method, because the argument
        // counts differ, so it does not recurse.
        addSubscription(ApiWrapper.getInstance().addSubscription(hospital_code, dept_code, doctor_code, schedule_date, subscriber_code,
                scheduling_serial_number, patient_id, patien_name, patient_phone, IDnumber, address, remarks, orderSTate,
                orderNumber), new MyCallBack<SubscriptionBean>() {
            @Override
            public void onSuccess(SubscriptionBean subscriptionBean) {
                // The SubscriptionBean is forwarded whole under ACTION_ADD_SUBSCRIPTION_SUCCESS.
                mDispatcher.dispatch(ACTION_ADD_SUBSCRIPTION_SUCCESS, "success_data", subscriptionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 添加挂号信息
     */
    public void addRegister(String hospital_code, String dept_code, String doctor_code, String schedule_date, String subscriber_code,
                         String scheduling_serial_number, String patient_id, String patien_name, String patient_phone, String IDnumber,
                         String address, String remarks, String orderSTate){
        mDispatcher.dispatch("request_start");
        // Same argument list as the booking call in addSubscription, but without orderNumber.
        addSubscription(ApiWrapper.getInstance().addRegister(hospital_code, dept_code, doctor_code, schedule_date, subscriber_code,
                scheduling_serial_number, patient_id, patien_name, patient_phone, IDnumber, address, remarks, orderSTate), new MyCallBack<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                mDispatcher.dispatch(ACTION_ADD_REGIST_SUCCESS, "success_data", registerBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Server codes 1 to 4 each get their own action type so the screen can react to an
                // already-paid order or an existing entry in the department; for example code 2
                // dispatches "sub_exists_in_department" with msg under "error_msg".
                switch (code){
                    case 3:
                        mDispatcher.dispatch("reg_order_already_paid", "error_msg", msg);
                        break;
                    case 1:
                        mDispatcher.dispatch("sub_order_already_paid", "error_msg", msg);
                        break;
                    case 2:
                        mDispatcher.dispatch("sub_exists_in_department", "error_msg", msg);
                        break;
                    case 4:
                        mDispatcher.dispatch("reg_exists_in_department", "error_msg", msg);
                        break;
                    default:
                        // Any other code, such as 0 or 5, falls back to the generic "common_fail"
                        // used by the other methods.
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                }
            }

            // Dispatches "request_end" once the call completes, matching the earlier
            // "request_start".
            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询预约详情
     */
    public void queryRegSubDetail(String order_number, String patient_id, String dept_code, String doctor_code, String clinic_date){
        mDispatcher.dispatch("request_start");
        // All five identifiers are passed in the same order they are received.
        addSubscription(ApiWrapper.getInstance().queryRegSubDetail(order_number, patient_id, dept_code,
                doctor_code, clinic_date), new MyCallBack<RegSubDetailBean>() {
            @Override
            public void onSuccess(RegSubDetailBean regSubDetailBean) {
                mDispatcher.dispatch(ACTION_QUERY_SUB_DETAIL, "success_data", regSubDetailBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 取消预约
     */
    public void cancelSubscription(String order_number){
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().cancelSubscription(order_number), new MyCallBack<CancelSubscriptionBean>() {
            @Override
            public void onSuccess(CancelSubscriptionBean regSubDetailBean) {
                // The CancelSubscriptionBean result, named regSubDetailBean here, is forwarded
                // whole under ACTION_CANCEL_SUB.
                mDispatcher.dispatch(ACTION_CANCEL_SUB, "success_data", regSubDetailBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 取消挂号
     */
    public void cancelRegister(String order_number){
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().cancelRegister(order_number), new MyCallBack<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                // The result has the same RegisterBean type as addRegister's, so receivers tell a
                // cancellation from a new registration only by the action type ACTION_CANCEL_REG.
                mDispatcher.dispatch(ACTION_CANCEL_REG, "success_data", registerBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

}
