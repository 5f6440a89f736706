/*
 * Declares the HTTP contract that Retrofit turns into a client. Each method POSTs its single @Body
 * argument, serialized by the converter the Retrofit instance is built with, to a path resolved
 * against the base URL. It returns an RxJava Observable that emits the parsed MResponse. Most
 * bodies are RequestParams wrapping a per-call params class; three calls take PageRequestParams
 * instead. The interface keeps no state and no method calls another, so callers choose threading
 * and chaining themselves. Many endpoints share one params or payload class, so changing such a
 * class changes the request or parsing of every method that names it.
 */
package appframe.network.retrofit;

import appframe.network.request.AddGroupParams;
import appframe.network.request.AddPatientParams;
import appframe.network.request.AddPatients2GroupParams;
import appframe.network.request.AppointParams;
import appframe.network.request.CommonGroupParams;
import appframe.network.request.CommonParams;
import appframe.network.request.CommonPatientParams;
import appframe.network.request.DeleteGroupParams;
import appframe.network.request.DeleteNoticeParams;
import appframe.network.request.DeletePatientParams;
import appframe.network.request.DrugCategoryParams;
import appframe.network.request.GetAllDoctorParams;
import appframe.network.request.LoginParams;
import appframe.network.request.MedicalParams;
import appframe.network.request.MotherParams;
import appframe.network.request.PageRequestParams;
import appframe.network.request.QueryDepartmentParams;
import appframe.network.request.QueryNoticeParams;
import appframe.network.request.QueryPatientGroupParams;
import appframe.network.request.QueryPatientListParams;
import appframe.network.request.QueryRegisterParams;
import appframe.network.request.QueryReportListParams;
import appframe.network.request.QureyNoticeByIdParams;
import appframe.network.request.RequestParams;
import appframe.network.request.SearchPatientInAllParams;
import appframe.network.request.SearchPatientParams;
import appframe.network.request.SendVerifyCodeParams;
import appframe.network.request.SetPasswordParams;
import appframe.network.request.UnreadNoticeParams;
import appframe.network.request.UpdatePatientGroupParams;
import appframe.network.request.UpdatePatientParams;
import appframe.network.request.UpdatePhotoParams;
import appframe.network.request.ValidateCodeParams;
import appframe.network.response.MResponse;

import com.torrivio.ydhospital.model.AllDoctorBean;
import com.torrivio.ydhospital.model.CancelSubscriptionBean;
import com.torrivio.ydhospital.model.CommonListContainer;
import com.torrivio.ydhospital.model.DeanDaliyBean;
import com.torrivio.ydhospital.model.DeanNumBean;
import com.torrivio.ydhospital.model.DeanOutBean;
import com.torrivio.ydhospital.model.Demo;
import com.torrivio.ydhospital.model.DepartmentListBean;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.DoctorDetailBean;
import com.torrivio.ydhospital.model.DoctorScheduleListBean;
import com.torrivio.ydhospital.model.DrugCategoryListBean;
import com.torrivio.ydhospital.model.DrugDetialBean;
import com.torrivio.ydhospital.model.ElectronicBean;
import com.torrivio.ydhospital.model.MedicalBean;
import com.torrivio.ydhospital.model.MotherBean;
import com.torrivio.ydhospital.model.MotherDetailBean;
import com.torrivio.ydhospital.model.MyPatientGroupListBean;
import com.torrivio.ydhospital.model.MyPatientListBean;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.model.NoticeListBean;
import com.torrivio.ydhospital.model.OperaBean;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.model.PatientListBean;
import com.torrivio.ydhospital.model.RegSubDetailBean;
import com.torrivio.ydhospital.model.RegisterBean;
import com.torrivio.ydhospital.model.RegisterDetailBean;
import com.torrivio.ydhospital.model.ReportDetailBean;
import com.torrivio.ydhospital.model.ReportListBean;
import com.torrivio.ydhospital.model.ScheduleListBean;
import com.torrivio.ydhospital.model.SubscriptionBean;
import com.torrivio.ydhospital.model.UnreadNotice;
import com.torrivio.ydhospital.model.VisitListBean;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API settings
 */

public interface ApiService {
    /**
     * Update the password by use phone code
     * @param params    params
     * @return
     */
    @POST("auth/updateYhPwd")
    Observable<MResponse<JSONObject>> updatePassword1(@Body RequestParams<SetPasswordParams> params);

    /**
     * Validate the phone code
     * @param params    params
     * @return
     */
    @POST("ed/validateShort")
    Observable<MResponse<JSONObject>> validateVerifyCode(@Body RequestParams<ValidateCodeParams> params);

    /**
     * Registered by use phone number and password
     * @param params    params
     * @return
     */
    @POST("auth/registerYhUser")
    Observable<MResponse> registerYhUser(@Body RequestParams<CommonParams> params);

    /**
     * Send the verify code request.
     * @param params    params
     * @return
     */
    @POST("auth/sendYhValidCode")
    Observable<MResponse<Object>> sendVerifyCode(@Body RequestParams<SendVerifyCodeParams> params);
    /**
     * Verify the password and login
     * @param params    params
     * @return
     */
    @POST("auth/appYhLogin")
    Observable<MResponse<DoctorBean>> login(@Body RequestParams<LoginParams> params);

    /**
     * query patient groups data
     * @param params params
     * @return
     */
    @POST("patientGroup/quyPatientsAmount")
    Observable<MResponse<MyPatientGroupListBean>> queryPatientsGroup(@Body RequestParams<QueryPatientGroupParams> params);

    /**
     * query all patient
     * @param params params
     * @return
     */
    @POST("patient/myPatientList")
    Observable<MResponse<MyPatientListBean>> queryPatientList(@Body RequestParams<LoginParams> params);

    /**
     * query default patient
     * @param params params
     * @return
     */
    @POST("patient/qryDefaultPatient")
    Observable<MResponse<PatientBean>> queryDefaultPatient(@Body RequestParams params);

    /**
     * The payload is a CommonListContainer of MotherBean. MotherParams is also the body of
     * addCheckremind, queryCheckremind and updateCheckremind, so a field added to it is sent on
     * all four forcheck calls.
     */
    @POST("forcheck/qryForCheck")
    Observable<MResponse<CommonListContainer<MotherBean>>> queryCheckall(@Body RequestParams<MotherParams> params);
    /**
     * Delete patient
     * @param params params
     * @return
     */
    @POST("patient/delPatient")
    Observable<MResponse<Object>> deletePatient(@Body RequestParams<UpdatePatientParams> params);

    /**
     * add patient
     * @param params params
     * @return
     */
    @POST("patientGroup/addPatientInAll")
    Observable<MResponse<JSONObject>> addPatientInAll(@Body RequestParams<AddPatientParams> params);

    /**
     * Shares UpdatePatientParams with deletePatient, so both requests carry the same body shape
     * and differ only by path. The Object payload type gives the caller no typed fields to read.
     */
    @POST("patient/updatePatient")
    Observable<MResponse<Object>> updatePatient(@Body RequestParams<UpdatePatientParams> params);

    /**
     * update patient group data
     * @param params params
     * @return
     */
    @POST("patientGroup/updateGroupForPatient")
    Observable<MResponse<JSONObject>> updatePatientGroup(@Body RequestParams<UpdatePatientGroupParams> params);

    /**
     * Add mother for check notice
     * @param params    params
     * @return
     */
    @POST("forcheck/addForCheckRemind")
    Observable<MResponse<Object>> addCheckremind(@Body RequestParams<MotherParams> params);
    /**
     * query patient recent check data
     * @param params params
     * @return
     */
    @POST("forcheck/qryForCheckRemind")
    Observable<MResponse<MotherDetailBean>> queryCheckremind(@Body RequestParams<MotherParams> params);
    /**
     * update mother check notice
     * @param params params
     * @return
     */
    @POST("forcheck/updForCheckRemind")
    Observable<MResponse<Object>> updateCheckremind(@Body RequestParams<MotherParams> params);

    /**
     * None of the paths here has a leading slash, so Retrofit appends each one to the base URL's
     * own path. A leading slash would resolve it from the host root instead. This method and
     * libOne to libFour all send DrugCategoryParams, and the four lib methods all parse into
     * DrugDetialBean.
     */
    @POST("drug/queryDrugCategoryPCategoryCode")
    Observable<MResponse<DrugCategoryListBean>> queryDrugCategoryPCategoryCode(@Body RequestParams<DrugCategoryParams> params);
    /**
     * query standard drugs by condition
     * @param params    params
     * @return:
     */
    @POST("drug/queryStandardDrugByCondition")
    Observable<MResponse<DrugDetialBean>> libOne(@Body RequestParams<DrugCategoryParams> params);

    /**
     * query  the classification of diseases
     * @param params    params
     * @return:
     */
    @POST("toolkit/qryDisease")
    Observable<MResponse<DrugDetialBean>> libTwo(@Body RequestParams<DrugCategoryParams> params);

    /**
     * query  the classification of first aid
     * @param params    params
     * @return:
     */
    @POST("toolkit/qryRescue")
    Observable<MResponse<DrugDetialBean>> libThree(@Body RequestParams<DrugCategoryParams> params);

    /**
     * query  the classification of Disease Analysis
     * @param params    params
     * @return:
     */
    @POST("toolkit/qryAnalysis")
    Observable<MResponse<DrugDetialBean>> libFour(@Body RequestParams<DrugCategoryParams> params);

    /**
     * update password
     * @param params    params
     * @return
     */
    @POST("edoctor/modifyPassword")
    Observable<MResponse> modifyPassword(@Body RequestParams<CommonParams> params);

    /**
     * query notice list
     * @param params    params
     * @return
     */
    @POST("content/queryNews")
    Observable<MResponse<NoticeListBean>> queryNoticeList(@Body PageRequestParams<QueryNoticeParams> params);

    /**
     * query notice detail by newsId
     * @param params    params
     * @return
     */
    @POST("content/queryNewsById")
    Observable<MResponse<NoticeBean>> queryNoticeById(@Body RequestParams<QureyNoticeByIdParams> params);

    /**
     * Declares a raw MResponse with no type argument, so no payload type is fixed at compile time
     * and any payload reaches the caller untyped. The same applies to every other method below
     * that returns raw MResponse.
     */
    @POST("content/updateMyNewsDelByNewsId")
    Observable<MResponse> deleteNotice(@Body RequestParams<DeleteNoticeParams> params);

    /**
     * queryReportList and queryReportDetail both send QueryReportListParams, so that one class has
     * to carry whatever either path reads.
     */
    @POST("report/reportList")
    Observable<MResponse<ReportListBean>> queryReportList(@Body RequestParams<QueryReportListParams> params);

    /**
     * Identical body type to queryReportList; only the path and the ReportDetailBean payload
     * differ.
     */
    @POST("report/reportDetail")
    Observable<MResponse<ReportDetailBean>> queryReportDetail(@Body RequestParams<QueryReportListParams> params);

    /**
     * searchPatient, queryPatientsList and searchPatientInAll all parse into PatientListBean, so a
     * change to that bean alters the parsing of all three.
     */
    @POST("patientGroup/quyPatientByCondition")
    Observable<MResponse<PatientListBean>> searchPatient(@Body RequestParams<SearchPatientParams> params);

    /**
     * One of the three methods whose body is PageRequestParams rather than RequestParams; the
     * others are queryNoticeList and getAllDoctor.
     */
    @POST("patientGroup/quyPatientsList")
    Observable<MResponse<PatientListBean>> queryPatientsList(@Body PageRequestParams<QueryPatientListParams> params);

    /**
     * No other method here uses UnreadNoticeParams or UnreadNotice.
     */
    @POST("content/queryCountUnRead")
    Observable<MResponse<UnreadNotice>> queryUnreadNotice(@Body RequestParams<UnreadNoticeParams> params);

    /**
     * Same payload class as searchPatient, with its own SearchPatientInAllParams body.
     */
    @POST("patientGroup/qryPatientsInAll")
    Observable<MResponse<PatientListBean>> searchPatientInAll(@Body RequestParams<SearchPatientInAllParams> params);

    /**
     * Raw MResponse, so any group data returned is left untyped.
     */
    @POST("patientGroup/addGroup")
    Observable<MResponse> addGroup(@Body RequestParams<AddGroupParams> params);

    /**
     * No other method here uses CommonGroupParams.
     */
    @POST("patientGroup/updateGroupName")
    Observable<MResponse> updateGroupName(@Body RequestParams<CommonGroupParams> params);

    /**
     * deletePatientFromAll and deletePatientFromGroup both send DeletePatientParams and return raw
     * MResponse, so only the path tells them apart.
     */
    @POST("patientGroup/delPatientsFromList")
    Observable<MResponse> deletePatientFromAll(@Body RequestParams<DeletePatientParams> params);

    /**
     * Same signature as deletePatientFromAll; calling the wrong one is not caught at compile time.
     */
    @POST("patientGroup/delPatientsFromGroup")
    Observable<MResponse> deletePatientFromGroup(@Body RequestParams<DeletePatientParams> params);

    /**
     * Raw MResponse; only the AddPatients2GroupParams body is specific to this call.
     */
    @POST("patientGroup/addPatients2Group")
    Observable<MResponse> addPatients2Group(@Body RequestParams<AddPatients2GroupParams> params);

    /**
     * Raw MResponse; no other method here uses DeleteGroupParams.
     */
    @POST("patientGroup/delGroup")
    Observable<MResponse> deleteGroup(@Body RequestParams<DeleteGroupParams> params);

    /**
     * CommonListContainer is raw here, so no element type is declared and the entries are not
     * typed at compile time, unlike queryCheckall and queryRegisterList.
     */
    @POST("patientGroup/quyGroupsByPatient")
    Observable<MResponse<CommonListContainer>> queryGroupByPatient(@Body RequestParams<CommonPatientParams> params);

    /**
     * Sends LoginParams, the same body class as login and queryPatientList. The payload class is
     * Demo.
     */
    @POST("department/qryAllDepartment")
    Observable<MResponse<Demo>> qryAllDepartment(@Body RequestParams<LoginParams> params);

    /**
     * queryDepartmentList and queryDutyList have identical parameter and return types and differ
     * only in path.
     */
    @POST("edepartment/queryDepartmentAddressList")
    Observable<MResponse<DepartmentListBean>> queryDepartmentList(@Body RequestParams<QueryDepartmentParams> params);

    /**
     * Same QueryDepartmentParams body and DepartmentListBean payload as queryDepartmentList.
     */
    @POST("edepartment/queryDutyAddressList")
    Observable<MResponse<DepartmentListBean>> queryDutyList(@Body RequestParams<QueryDepartmentParams> params);

    /**
     * AppointParams is the body for eight methods here: qrySchedule, queryVisitList, addRegister,
     * addSubscription, cancelSubscription, cancelRegister, qryByClinicDate and queryRegSubDetail.
     * Any field added to it goes out on all of them.
     */
    @POST("schedule/qrySchedule")
    Observable<MResponse<ScheduleListBean>> qrySchedule(@Body RequestParams<AppointParams> params);

    /**
     * Payload is VisitListBean; body is the shared AppointParams.
     */
    @POST("schedule/qryVisitTime")
    Observable<MResponse<VisitListBean>> queryVisitList(@Body RequestParams<AppointParams> params);

    /**
     * addRegister and cancelRegister both parse into RegisterBean.
     */
    @POST("register/addRegister")
    Observable<MResponse<RegisterBean>> addRegister(@Body RequestParams<AppointParams> params);

    /**
     * Unlike the register pair, the subscription pair uses two different payload classes:
     * SubscriptionBean here and CancelSubscriptionBean for the cancel call.
     */
    @POST("subscription/addSubscription")
    Observable<MResponse<SubscriptionBean>> addSubscription(@Body RequestParams<AppointParams> params);

    /**
     * Payload is CancelSubscriptionBean, not SubscriptionBean.
     */
    @POST("subscription/cancelSubscription")
    Observable<MResponse<CancelSubscriptionBean>> cancelSubscription(@Body RequestParams<AppointParams> params);

    /**
     * Returns the same RegisterBean as addRegister.
     */
    @POST("register/cancelRegister")
    Observable<MResponse<RegisterBean>> cancelRegister(@Body RequestParams<AppointParams> params);

    /**
     * CommonParams is the body for fourteen methods. They are registerYhUser, modifyPassword, this
     * one, updateSpecialty, qryDoctorPatient, getPatientsList, getSurgeryList and the seven
     * deanDaily methods.
     */
    @POST("edoctor/getDoctorInfoDetail")
    Observable<MResponse<DoctorDetailBean>> queryDoctorInfoDetail(@Body RequestParams<CommonParams> params);

    /**
     * Raw MResponse with the shared CommonParams body.
     */
    @POST("edoctor/updateSpecialty")
    Observable<MResponse> updateSpecialty(@Body RequestParams<CommonParams> params);

    /**
     * Paged body, the third of the PageRequestParams methods.
     */
    @POST("edoctor/getAllDoctors")
    Observable<MResponse<AllDoctorBean>> getAllDoctor(@Body PageRequestParams<GetAllDoctorParams> params);

    /**
     * Returns PatientBean, the same payload class as queryDefaultPatient, which sends a raw
     * RequestParams.
     */
    @POST("patient/qryDoctorPatient")
    Observable<MResponse<PatientBean>> qryDoctorPatient(@Body RequestParams<CommonParams> params);

    /**
     * Raw MResponse; no other method here uses UpdatePhotoParams.
     */
    @POST("edoctor/updatePhoto")
    Observable<MResponse> updatePhoto(@Body RequestParams<UpdatePhotoParams> params);

    /**
     * Shared AppointParams body; the payload is DoctorScheduleListBean rather than the
     * ScheduleListBean of qrySchedule.
     */
    @POST("schedule/qryByClinicDate")
    Observable<MResponse<DoctorScheduleListBean>> qryByClinicDate(@Body RequestParams<AppointParams> params);

    /**
     * The element type RegisterDetailBean is fixed, so each list entry is parsed into that class.
     */
    @POST("register/queryRegisterByDoctorId")
    Observable<MResponse<CommonListContainer<RegisterDetailBean>>> queryRegisterList(@Body RequestParams<QueryRegisterParams> params);

    /**
     * Shared AppointParams body with a RegSubDetailBean payload.
     */
    @POST("register/queryRegSubDetailById")
    Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(@Body RequestParams<AppointParams> params);

    /**
     * getPatientsList and getSurgeryList both send CommonParams and return typed
     * CommonListContainer lists, of ElectronicBean and OperaBean respectively.
     */
    @POST("yhapp/doctor/patients")
    Observable<MResponse<CommonListContainer<ElectronicBean>>> getPatientsList(@Body RequestParams<CommonParams> params);

    /**
     * Elements are parsed as OperaBean.
     */
    @POST("yhapp/surgery/list")
    Observable<MResponse<CommonListContainer<OperaBean>>> getSurgeryList(@Body RequestParams<CommonParams> params);

    /**
     * getOutPatientNum and getInPatientNum share DeanNumBean as their payload.
     */
    @POST("deanDaily/outPatientNum")
    Observable<MResponse<DeanNumBean>> getOutPatientNum(@Body RequestParams<CommonParams> params);

    /**
     * Same body and payload classes as getOutPatientNum.
     */
    @POST("deanDaily/inPatientNum")
    Observable<MResponse<DeanNumBean>> getInPatientNum(@Body RequestParams<CommonParams> params);

    /**
     * getOutPatientData, getInPatientData and getDeanDaily all parse into DeanDaliyBean.
     */
    @POST("deanDaily/outPatientData")
    Observable<MResponse<DeanDaliyBean>> getOutPatientData(@Body RequestParams<CommonParams> params);

    /**
     * Same DeanDaliyBean payload as getOutPatientData.
     */
    @POST("deanDaily/inPatientData")
    Observable<MResponse<DeanDaliyBean>> getInPatientData(@Body RequestParams<CommonParams> params);

    /**
     * Third method parsing into DeanDaliyBean, so that bean must fit all three responses.
     */
    @POST("deanDaily/summary")
    Observable<MResponse<DeanDaliyBean>> getDeanDaily(@Body RequestParams<CommonParams> params);

    /**
     * getOutPatientCompare and getInPatientCompare share DeanOutBean as their payload.
     */
    @POST("deanDaily/outPatientCompare")
    Observable<MResponse<DeanOutBean>> getOutPatientCompare(@Body RequestParams<CommonParams> params);

    /**
     * Same body and payload classes as getOutPatientCompare.
     */
    @POST("deanDaily/inPatientCompare")
    Observable<MResponse<DeanOutBean>> getInPatientCompare(@Body RequestParams<CommonParams> params);

    @POST("toolkit/qryBmi")
    Observable<MResponse<MedicalBean>> quyBMI(@Body RequestParams<MedicalParams> medicalParamsRequestParams);

    /**
     * Identical signature to quyBMI apart from the path.
     */
    @POST("toolkit/qrySmoking")
    Observable<MResponse<MedicalBean>> quySmoke(@Body RequestParams<MedicalParams> medicalParamsRequestParams);

    /**
     * Identical signature to quyBMI and quySmoke apart from the path.
     */
    @POST("toolkit/qryHepatitis")
    Observable<MResponse<MedicalBean>> quyHepatitis(@Body RequestParams<MedicalParams> medicalParamsRequestParams);


}
