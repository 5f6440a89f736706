/*
 * Builds the app's server requests and returns them as RxJava Observables, all through one shared
 * instance. Each public method fills a request-specific parameter object and wraps it in
 * RequestParams, or in PageRequestParams when it pages. It adds a token, gets an ApiService for
 * one of two base URLs from NetPathConstants, and calls the matching endpoint. The three login and
 * verification-code calls send an empty token and use the bare service; most other calls read the
 * current token from MyApplication and go through the base class's proxy. Nearly every method then
 * passes the Observable through applySchedulers; syncLogin alone returns it untouched, and login
 * adds scheduling on top of it.
 */
package appframe.network.retrofit;

import android.text.TextUtils;

import appframe.network.NetPathConstants;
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

import com.torrivio.ydhospital.app.MyApplication;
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
import io.reactivex.functions.Function;

import org.json.JSONObject;

import java.util.Map;

/**
 * Extends Api, whose getService, getProxy and applySchedulers every builder here relies on; apart
 * from the singleton reference the class keeps no state, so one instance can serve all callers.
 */
public class ApiWrapper extends Api {
    /**
     * Created lazily by getInstance and reused afterwards; only the private constructor can create
     * the object.
     */
    private static ApiWrapper mInstance;

    // 禁止外部实例化
    private ApiWrapper() {
    }

    /**
     * Returns the single instance and creates it on first use. The null check and the assignment
     * both sit inside a lock on the class object, so two threads calling at once cannot each build
     * their own copy. The lock is taken on every call, not only the first.
     */
    public static ApiWrapper getInstance() {
        synchronized (ApiWrapper.class) {
            if (mInstance == null) {
                mInstance = new ApiWrapper();
            }
        }
        return mInstance;
    }

    /**
     * Service for the main base URL, SERVER_URL. syncLogin, the verification-code calls,
     * updatePassword1 and queryNoticeByid call it directly instead of going through
     * getApiServiceProxy.
     */
    private ApiService prepareApiService() {
        return getService(NetPathConstants.SERVER_URL);
    }


    /**
     * Service for the second base URL, P_SERVER_URL. queryPatientList calls it directly, while the
     * appointment, report and registration builders reach it through getNewApiServiceProxy.
     */
    private ApiService prepareNewApiService() {
        return getService(NetPathConstants.P_SERVER_URL);
    }

    /**
     * Wraps the main-URL service with the base class's getProxy. Most patient-group, doctor,
     * notice, medical, drug and statistics calls use this wrapper rather than the bare service.
     * getService and getProxy are called again for every request built.
     */
    private ApiService getApiServiceProxy() {
        return getProxy(prepareApiService());
    }

    /**
     * Same wrapping for the P_SERVER_URL service. It is used by the scheduling, visit,
     * registration, subscription, report and default-patient calls.
     */
    private ApiService getNewApiServiceProxy() {
        return getProxy(prepareNewApiService());
    }

    /**
     * 简易的同步登录
     *
     * @param username
     * @param password
     * @return
     */
    public Observable<MResponse<DoctorBean>> syncLogin(String username, String password, String mAuthCode) {
        // Fills the login body from the username and password exactly as given. d_version and
        // pageNumber are sent as empty strings, and hospital_id is the fixed literal that most
        // builders in this class share.
        LoginParams params = new LoginParams();
        params.user_name = username;
        params.user_password = password;
        params.d_version = "";
        params.pageNumber = "";
        params.hospital_id = "yzdxfsyyadmin";

        RequestParams<LoginParams> requestParams = new RequestParams<LoginParams>();
        // An empty token is sent here, as in sendVerifyCode and validateVerifyCode; the later
        // token-bearing calls read MyApplication's token instead.
        requestParams.requestToken = "";
        requestParams.requestData = params;

        // Calls the bare main-URL service, not the proxy, and returns without applySchedulers, so
        // scheduling is left to the caller; login is the scheduled variant.
        Observable<MResponse<DoctorBean>> observable = prepareApiService().login(requestParams);
        return observable;
    }

    /**
     * 简易的登录
     *
     * @param username
     * @param password
     * @return
     */
    public Observable<MResponse<DoctorBean>> login(String username, String password, String mAuthCode) {
        // Delegates all request building to syncLogin and only adds applySchedulers, so both
        // variants send an identical body. Login fields are changed in syncLogin, not here.
        Observable<MResponse<DoctorBean>> observable = syncLogin(username, password, mAuthCode);
        observable = applySchedulers(observable);
        return observable;
    }


    /**
     * Asks the server to send a code to phone. infoType is passed straight through as info_type,
     * with the fixed hospital id and an empty token, on the bare main-URL service.
     */
    public Observable<MResponse<Object>> sendVerifyCode(String phone, String infoType, String userName) {
        SendVerifyCodeParams params = new SendVerifyCodeParams();
        params.phone = phone;
        params.hospital_id = "yzdxfsyyadmin";
        params.info_type = infoType;
        // user_name is set only when userName is neither null nor empty (TextUtils.isEmpty covers
        // both). For a null or "" name the field keeps whatever default the params object has.
        if (!TextUtils.isEmpty(userName)) {
            params.user_name = userName;
        }

        RequestParams<SendVerifyCodeParams> requestParams = new RequestParams<SendVerifyCodeParams>();
        requestParams.requestToken = "";
        requestParams.requestData = params;
        Observable<MResponse<Object>> observable = prepareApiService().sendVerifyCode(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Sends smsCode as valid_code for the account named by username. The response data is typed as
     * JSONObject, and like the other pre-login calls it uses the bare service with an empty token.
     */
    public Observable<MResponse<JSONObject>> validateVerifyCode(String username, String smsCode) {
        ValidateCodeParams params = new ValidateCodeParams();
        params.user_name = username;
        params.hospital_id = "yzdxfsyyadmin";
        params.valid_code = smsCode;

        RequestParams<ValidateCodeParams> requestParams = new RequestParams<ValidateCodeParams>();
        requestParams.requestToken = "";
        requestParams.requestData = params;

        Observable<MResponse<JSONObject>> observable = prepareApiService().validateVerifyCode(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }


    /**
     * Lists the doctor's patient groups. From here on most builders copy MyApplication's current
     * token into the request when it is built, so a token that changes later does not reach an
     * Observable that was already created.
     */
    public Observable<MResponse<MyPatientGroupListBean>> queryAllGroup(String doctor_id) {
        QueryPatientGroupParams params = new QueryPatientGroupParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;

        RequestParams<QueryPatientGroupParams> requestParams = new RequestParams<QueryPatientGroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MyPatientGroupListBean>> observable = getApiServiceProxy().queryPatientsGroup(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Pages a group's patients. pageNumber and pageSize travel as strings in PageRequestParams,
     * beside requestData rather than inside it. For example, pageNumber 3 and pageSize 20 become
     * "3" and "20" through string concatenation.
     */
    public Observable<MResponse<PatientListBean>> queryPatientsList(String doctor_id
            , String group_id, int pageNumber, int pageSize) {
        QueryPatientListParams params = new QueryPatientListParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.group_id = group_id;

        PageRequestParams<QueryPatientListParams> requestParams = new PageRequestParams<QueryPatientListParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;
        requestParams.pageNumber = "" + pageNumber;
        requestParams.pageSize = "" + pageSize;

        Observable<MResponse<PatientListBean>> observable = getApiServiceProxy().queryPatientsList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Uses the same DeletePatientParams type as deletePatientFromAll, but with group_id set and a
     * different endpoint. The result is a raw MResponse, so callers get no typed data.
     */
    public Observable<MResponse> deletePatientFromGroup(String doctor_id, String group_id, String patient_id) {
        DeletePatientParams params = new DeletePatientParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.group_id = group_id;
        params.patient_id = patient_id;

        RequestParams<DeletePatientParams> requestParams = new RequestParams<DeletePatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().deletePatientFromGroup(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Leaves group_id unset and calls a different endpoint from deletePatientFromGroup, so it
     * covers the doctor's whole patient list rather than one group.
     */
    public Observable<MResponse> deletePatientFromAll(String doctor_id, String patient_id) {
        DeletePatientParams params = new DeletePatientParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.patient_id = patient_id;

        RequestParams<DeletePatientParams> requestParams = new RequestParams<DeletePatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().deletePatientFromAll(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Creates a group and can fill it with patients in the same request. patient_ids is one string
     * passed through untouched, so joining several ids is up to the caller.
     */
    public Observable<MResponse> addGroup(String group_name, String doctor_id, String patient_ids) {
        AddGroupParams params = new AddGroupParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.group_name = group_name;
        params.patient_ids = patient_ids;

        RequestParams<AddGroupParams> requestParams = new RequestParams<AddGroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().addGroup(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * The group key is sent as id here, while the membership calls (deletePatientFromGroup,
     * addPatients2Group) send it as group_id.
     */
    public Observable<MResponse> deleteGroup(String doctor_id, String id) {
        DeleteGroupParams params = new DeleteGroupParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.id = id;

        RequestParams<DeleteGroupParams> requestParams = new RequestParams<DeleteGroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().deleteGroup(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Searches by patient_name scoped by doctor_id, while searchPatient looks up by patient_no
     * with no doctor. Both return PatientListBean.
     */
    public Observable<MResponse<PatientListBean>> searchPatientInAll(String doctor_id,String patient_name) {
        SearchPatientInAllParams params = new SearchPatientInAllParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.patient_name = patient_name;

        RequestParams<SearchPatientInAllParams> requestParams = new RequestParams<SearchPatientInAllParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<PatientListBean>> observable = getApiServiceProxy().searchPatientInAll(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Sends only the fixed hospital id and patient_no; no doctor_id is attached, unlike
     * searchPatientInAll.
     */
    public Observable<MResponse<PatientListBean>> searchPatient(String patient_no) {
        SearchPatientParams params = new SearchPatientParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.patient_no = patient_no;

        RequestParams<SearchPatientParams> requestParams = new RequestParams<SearchPatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<PatientListBean>> observable = getApiServiceProxy().searchPatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * One request adds the patient for this doctor and also names groups: add_group_names for new
     * groups and join_group_ids for existing ones. Both strings are sent unchanged.
     */
    public Observable<MResponse<JSONObject>> addPatientInAll(String doctor_id, String patient_id, String add_group_names, String join_group_ids) {
        AddPatientParams params = new AddPatientParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.patient_id = patient_id;
        params.add_group_names = add_group_names;
        params.join_group_ids = join_group_ids;

        RequestParams<AddPatientParams> requestParams = new RequestParams<AddPatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<JSONObject>> observable = getApiServiceProxy().addPatientInAll(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Bulk form of group membership: several patients, given as one patient_ids string, go into
     * the existing group group_id.
     */
    public Observable<MResponse> addPatients2Group(String doctor_id, String group_id, String patient_ids) {
        AddPatients2GroupParams params = new AddPatients2GroupParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.group_id = group_id;
        params.patient_ids = patient_ids;

        RequestParams<AddPatients2GroupParams> requestParams = new RequestParams<AddPatients2GroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().addPatients2Group(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Returns this patient's groups for the doctor as a CommonListContainer with no element type
     * given, so callers read untyped entries.
     */
    public Observable<MResponse<CommonListContainer>> queryGroupByPatient(String doctor_id, String patient_id) {
        CommonPatientParams params = new CommonPatientParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.patient_id = patient_id;

        RequestParams<CommonPatientParams> requestParams = new RequestParams<CommonPatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CommonListContainer>> observable = getApiServiceProxy().queryGroupByPatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Changes a patient's group membership in one call. remove_group_ids lists groups to leave,
     * join_group_ids lists existing groups to enter and add_group_names lists new groups to
     * create.
     */
    public Observable<MResponse<JSONObject>> updatePatientGroup(String doctor_id, String patient_id, String remove_group_ids, String add_group_names, String join_group_ids) {
        UpdatePatientGroupParams params = new UpdatePatientGroupParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.patient_id = patient_id;
        params.add_group_names = add_group_names;
        params.join_group_ids = join_group_ids;
        params.remove_group_ids = remove_group_ids;

        RequestParams<UpdatePatientGroupParams> requestParams = new RequestParams<UpdatePatientGroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<JSONObject>> observable = getApiServiceProxy().updatePatientGroup(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Unlike the other group calls, this body carries no hospital_id, only doctor_id, the group id
     * and the new name.
     */
    public Observable<MResponse> updateGroupName(String doctor_id, String id, String group_name) {
        CommonGroupParams params = new CommonGroupParams();
        params.doctor_id = doctor_id;
        params.id = id;
        params.group_name = group_name;

        RequestParams<CommonGroupParams> requestParams = new RequestParams<CommonGroupParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().updateGroupName(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 设置密码
     *
     * @return
     */
    @SuppressWarnings("unchecked")
    public Observable<MResponse<JSONObject>> setPassword(String phone, String newPass, String smsCode) {
        // Registration by mobile: the mobile is also the account name. The raw call's data arrives
        // as Gson's map, and the caller reads a JSONObject.
        return registerYhUser(phone, newPass, smsCode, phone, phone, null).map(new Function<MResponse, MResponse<JSONObject>>() {
            @Override
            public MResponse<JSONObject> apply(MResponse response) {
                // Only a Map payload is converted. A null payload, or one of any other type,
                // passes through unchanged, so callers may still see null data. The same response
                // object is returned with its data field overwritten.
                if (response.data instanceof Map) response.data = new JSONObject((Map) response.data);
                return response;
            }
        });
    }

    /**
     * Unlike setPassword, this calls the bare main-URL service, yet it still attaches the current
     * token. updatePassword calls it with a null userName.
     */
    public Observable<MResponse<JSONObject>> updatePassword1(String phone, String newPass, String smsCode, String userName) {
        SetPasswordParams params = new SetPasswordParams();
        params.user_name = userName;
        params.phone = phone;
        params.hospital_id = "yzdxfsyyadmin";
        params.valid_code = smsCode;
        params.user_password = newPass;

        RequestParams<SetPasswordParams> requestParams = new RequestParams<SetPasswordParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<JSONObject>> observable = prepareApiService().updatePassword1(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Delegates to updatePassword1, putting username into the phone field and null into user_name,
     * so the same endpoint, token and scheduling apply.
     */
    public Observable<MResponse<JSONObject>> updatePassword(String username, String newPass, String smsCode) {
        // The reset by SMS code: username holds the mobile the code was sent to.
        return updatePassword1(username, newPass, smsCode, null);
    }

    /**
     * 获得所有医生
     *
     * @return
     */
    public Observable<MResponse<AllDoctorBean>> getAllDoctor(int pageNumber, String doctor_id, String d_version) {
        // The page size is fixed at 50 and only the page number comes from the caller; for
        // example, pageNumber 2 is sent as "2" with pageSize "50". d_version is passed through
        // unchanged.
        GetAllDoctorParams params = new GetAllDoctorParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.doctor_id = doctor_id;
        params.d_version = d_version;
        PageRequestParams<GetAllDoctorParams> requestParams = new PageRequestParams<GetAllDoctorParams>();

        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;
        requestParams.pageNumber = pageNumber + "";
        requestParams.pageSize = "50";

        Observable<MResponse<AllDoctorBean>> observable = getApiServiceProxy().getAllDoctor(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询科室列表
     *
     * @return
     */
    public Observable<MResponse<DepartmentListBean>> queryDepartmentList() {
        // status "1" is a fixed value sent with the hospital id. queryDutyList builds exactly the
        // same body and differs only in the endpoint it calls.
        QueryDepartmentParams params = new QueryDepartmentParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.status = "1";

        RequestParams<QueryDepartmentParams> requestParams = new RequestParams<QueryDepartmentParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DepartmentListBean>> observable = getApiServiceProxy().queryDepartmentList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询职称列表
     *
     * @return
     */
    public Observable<MResponse<DepartmentListBean>> queryDutyList() {
        // Same body as queryDepartmentList, including status "1", and the same DepartmentListBean
        // result type, so both lists are parsed into one shape.
        QueryDepartmentParams params = new QueryDepartmentParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.status = "1";

        RequestParams<QueryDepartmentParams> requestParams = new RequestParams<QueryDepartmentParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DepartmentListBean>> observable = getApiServiceProxy().queryDutyList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 上传头像
     *
     * @param fileContent 文件base64编码内容
     * @param fileExtName 文件扩展名
     * @return
     */
    public Observable<MResponse> updatePhoto(String doctor_id, String fileContent, String fileExtName) {
        // The encoded file content goes inline in the JSON body, so the request grows with the
        // image size. No hospital_id is set in this body.
        UpdatePhotoParams params = new UpdatePhotoParams();
        params.doctor_id = doctor_id;
        params.fileContent = fileContent;
        params.fileExtName = fileExtName;

        RequestParams<UpdatePhotoParams> requestParams = new RequestParams<UpdatePhotoParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().updatePhoto(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 修改密码
     *
     * @param doctor_id
     * @param old_psw
     * @param new_psw   md5后16进制字符串，	不含空格
     * @return
     */
    public Observable<MResponse> modifyPassword(String doctor_id, String old_psw, String new_psw) {
        // old_psw goes to pwd_old and new_psw to pwd_digest unchanged, so any digest has to be
        // computed before this call. user_type is fixed at "2".
        CommonParams params = new CommonParams();
        params.doctor_id = doctor_id;
        params.pwd_old = old_psw;
        params.pwd_digest = new_psw;
        params.user_type = "2";

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().modifyPassword(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Sets only doctor_id and doctor_specialty on the shared CommonParams type; its other fields
     * stay at their defaults.
     */
    public Observable<MResponse> updateSpecialty(String doctor_id, String specialty) {
        CommonParams params = new CommonParams();
        params.doctor_id = doctor_id;
        params.doctor_specialty = specialty;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().updateSpecialty(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询医生信息详情
     *
     * @param doctor_id
     * @return
     */
    public Observable<MResponse<DoctorDetailBean>> queryDoctorInfoDetail(String doctor_id) {
        // A CommonParams with only doctor_id set; the response is typed as DoctorDetailBean.
        CommonParams params = new CommonParams();
        params.doctor_id = doctor_id;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DoctorDetailBean>> observable = getApiServiceProxy().queryDoctorInfoDetail(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询消息列表
     *
     * @param hospital_id
     * @param user_id
     * @param user_type    0:普通用户 ；1：医院管理员；2：医生
     * @param category_id  消息类别：子类别id 0：未分类 	1：医院新闻	 2：资讯  3：科普 4：指南     关注分类 以上逗号分隔
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public Observable<MResponse<NoticeListBean>> queryNoticeList(String hospital_id, String user_id, String user_type, String category_id, int pageNumber, int pageSize) {
        // Here hospital_id comes from the caller, not the fixed literal. The page numbers become
        // strings, so 1 and 10 are sent as "1" and "10".
        QueryNoticeParams params = new QueryNoticeParams();
        params.hospital_id = hospital_id;
        params.user_id = user_id;
        params.user_type = user_type;
        params.category_id = category_id;

        PageRequestParams<QueryNoticeParams> requestParams = new PageRequestParams<QueryNoticeParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;
        requestParams.pageNumber = pageNumber + "";
        requestParams.pageSize = pageSize + "";

        Observable<MResponse<NoticeListBean>> observable = getApiServiceProxy().queryNoticeList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询新消息信息
     *
     * @param hospital_id
     * @param user_id
     * @param user_type
     * @return
     */
    public Observable<MResponse<UnreadNotice>> queryUnreadNoticeList(String hospital_id, String user_id, String user_type) {
        // Takes the same caller-supplied hospital_id, user_id and user_type as queryNoticeList,
        // but sends no paging and no category filter.
        UnreadNoticeParams params = new UnreadNoticeParams();
        params.hospital_id = hospital_id;
        params.user_id = user_id;
        params.user_type = user_type;

        RequestParams<UnreadNoticeParams> requestParams = new RequestParams<UnreadNoticeParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<UnreadNotice>> observable = getApiServiceProxy().queryUnreadNotice(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 删除消息记录
     *
     * @param news_ids
     * @param user_ids
     * @param user_type
     * @return
     */
    public Observable<MResponse> deleteNoticeList(String news_ids, String user_ids, String user_type) {
        // Each argument lands unchanged in one singular field (news_id, user_id), so whatever
        // string the caller passes, one id or several, is sent as is.
        DeleteNoticeParams params = new DeleteNoticeParams();
        params.news_id = news_ids;
        params.user_id = user_ids;
        params.user_type = user_type;

        RequestParams<DeleteNoticeParams> requestParams = new RequestParams<DeleteNoticeParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse> observable = getApiServiceProxy().deleteNotice(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询资讯详情
     *
     * @param ids
     * @param user_ids
     * @param user_type
     * @return
     */
    public Observable<MResponse<NoticeBean>> queryNoticeByid(String ids, String user_ids, String user_type) {
        // Same field mapping as deleteNoticeList, but this call uses the bare main-URL service
        // instead of the proxy.
        QureyNoticeByIdParams params = new QureyNoticeByIdParams();
        params.news_id = ids;
        params.user_id = user_ids;
        params.user_type = user_type;

        RequestParams<QureyNoticeByIdParams> requestParams = new RequestParams<QureyNoticeByIdParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<NoticeBean>> observable = prepareApiService().queryNoticeById(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 我的患者
     *
     * @return
     */
    public Observable<MResponse<MyPatientListBean>> queryPatientList() {
        // Uses LoginParams as the body only for its hospital_id and real_name fields, and
        // real_name is a fixed literal. This is the one P_SERVER_URL call made on the bare service
        // rather than through getNewApiServiceProxy.
        LoginParams params = new LoginParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.real_name = "android";

        RequestParams<LoginParams> requestParams = new RequestParams<LoginParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MyPatientListBean>> observable = prepareNewApiService().queryPatientList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询所有科室
     *
     * @return
     */
    public Observable<MResponse<Demo>> qryAllDepartment() {
        // Sends only hospital_id, again using LoginParams as the body type.
        LoginParams params = new LoginParams();
        params.hospital_id = "yzdxfsyyadmin";
//我要就诊，查询所有科室
        RequestParams<LoginParams> requestParams = new RequestParams<LoginParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<Demo>> observable = getNewApiServiceProxy().qryAllDepartment(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * pageNumber and pageSize arrive as strings and are copied unchanged into PageRequestParams.
     * start, end, subType and search_condition are passed as given.
     */
    public Observable<MResponse<DoctorScheduleListBean>> qryByClinicDate(String department_id, String subType
            , String start, String end, String search_condition, String doctor_id, String pageNumber, String pageSize) {
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.department_id = department_id;
        params.doctor_id = doctor_id;
        params.start = start;
        params.end = end;
        params.department_id = department_id;
        params.subType = subType;
        params.search_condition = search_condition;

        PageRequestParams<AppointParams> requestParams = new PageRequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;
        requestParams.pageNumber = pageNumber;
        requestParams.pageSize = pageSize;

        Observable<MResponse<DoctorScheduleListBean>> observable = getNewApiServiceProxy().qryByClinicDate(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询排班分页
     *
     * @param doctor_code 医生代码，类型为个人信息	DoctorInfoBtn[]的doctor_code
     *                    department_code 科室代码，类型为个人信息	DepartInfoBtn[]的department_code
     *                    search_condition 查询条件，精确到医生名来查询该医生下的排班，该条件下可使用分页功能
     * @return
     */
    public Observable<MResponse<ScheduleListBean>> qrySchedule(String clinic_date, String department_code, String doctor_id
            , String doctor_code, String search_condition, String dutyCode, String pageNumber, String pageSize) {
        // department_code is sent in the department_id field and dutyCode in type. doctor_code and
        // doctor_id are sent as separate fields.
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.department_id = department_code;
        params.clinic_date = clinic_date;
        params.doctor_code = doctor_code;
        params.doctor_id = doctor_id;
        params.search_condition = search_condition;
        params.type = dutyCode;

        PageRequestParams<AppointParams> requestParams = new PageRequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;
        requestParams.pageNumber = pageNumber;
        requestParams.pageSize = pageSize;
        Observable<MResponse<ScheduleListBean>> observable = getNewApiServiceProxy().qrySchedule(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * requestData is explicitly null, so only the token accompanies this request.
     */
    public Observable<MResponse<PatientBean>> queryDefaultPatient() {
        RequestParams<LoginParams> requestParams = new RequestParams<LoginParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = null;

        Observable<MResponse<PatientBean>> observable = getNewApiServiceProxy().queryDefaultPatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    public Observable<MResponse<VisitListBean>> queryVisitList(String doctor_id, String department_id, String clinic_date, String clinic_type) {
        // doctor_id is stored in the doctor_code field and clinic_type in clinic_time. No paging
        // wrapper is used, unlike the schedule queries.
        AppointParams params = new AppointParams();
        params.doctor_code = doctor_id;
        params.hospital_id = "yzdxfsyyadmin";
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.clinic_time = clinic_type;
        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<VisitListBean>> observable = getNewApiServiceProxy().queryVisitList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    public Observable<MResponse<RegisterBean>> addRegister(String patient_id, String registration_type, String doctor_id, String doctor_name, String doctor_code, String department_id, String clinic_date, String sub_diagnostic_fee, String source_no, String source_order, String clinic_time, String visit_time, String cli_job_title) {
        // subscription_id and schedule_id are sent as empty strings; addSubscription instead
        // carries a schedule_id and sets data_from. All other fields are copied unchanged from the
        // arguments.
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.patient_id = patient_id;
        params.registration_type = registration_type;
        params.subscription_id = "";
        params.schedule_id = "";
        params.doctor_id = doctor_id;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.sub_diagnostic_fee = sub_diagnostic_fee;
        params.source_no = source_no;
        params.source_order = source_order;
        params.clinic_time = clinic_time;
        params.visit_time = visit_time;
        params.cli_job_title = cli_job_title;

        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<RegisterBean>> observable = getNewApiServiceProxy().addRegister(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * data_from is fixed to "2" here and nowhere else in this class. subscription_id is not
     * assigned in this body.
     */
    public Observable<MResponse<SubscriptionBean>> addSubscription(String registration_type, String patient_id, String schedule_id, String doctor_id
            , String doctor_name, String doctor_code, String department_id, String clinic_date, String sub_diagnostic_fee, String source_no
            , String source_order, String clinic_time, String visit_time, String cli_job_title) {
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.registration_type = registration_type;
        params.patient_id = patient_id;
        params.schedule_id = schedule_id;
        params.doctor_id = doctor_id;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.sub_diagnostic_fee = sub_diagnostic_fee;
        params.source_no = source_no;
        params.source_order = source_order;
        params.clinic_time = clinic_time;
        params.visit_time = visit_time;
        params.data_from = "2";
        params.cli_job_title = cli_job_title;

        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<SubscriptionBean>> observable = getNewApiServiceProxy().addSubscription(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 更新患者 标签
     *
     * @return
     */
    public Observable<MResponse<Object>> updatePatient(String patientId, String real_name, String id_card, String phone, String patient_card, String type) {
        // Only the six arguments vary: type is stored as bind_channel. relationship, is_default
        // false, patient_doctor "doctor", the empty serial_number and product_type, and the fixed
        // hospital id are the same on every call.
        UpdatePatientParams params = new UpdatePatientParams();
        params.patient_id = patientId;
        params.real_name = real_name;
        params.id_card = id_card;
        params.phone = phone;
        params.patient_card = patient_card;
        params.bind_channel = type;
        params.serial_number = "";
        params.relationship = "本人";
        params.is_default = false;
        params.product_type = "";
        params.patient_doctor = "doctor";
        params.hospital_id = "yzdxfsyyadmin";

        RequestParams<UpdatePatientParams> requestParams = new RequestParams<UpdatePatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<Object>> observable = getApiServiceProxy().updatePatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * Reuses UpdatePatientParams with only patient_id set; the other fields stay at the object's
     * defaults.
     */
    public Observable<MResponse<Object>> deletePatient(String patient_id) {
        UpdatePatientParams params = new UpdatePatientParams();
        params.patient_id = patient_id;

        RequestParams<UpdatePatientParams> requestParams = new RequestParams<UpdatePatientParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<Object>> observable = getApiServiceProxy().deletePatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询标签
     *
     * @param patient_card
     * @return
     */
    public Observable<MResponse<PatientBean>> qryDoctorPatient(String patient_card) {
        // patient_card is the only value the caller supplies. patient_doctor is sent as "", and
        // real_name and hospital_id are fixed literals.
        CommonParams params = new CommonParams();
        params.patient_doctor = "";
        params.patient_card = patient_card;

        params.real_name = "aaa";
        params.hospital_id = "yzdxfsyyadmin";

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<PatientBean>> observable = getNewApiServiceProxy().qryDoctorPatient(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询肝炎
     *
     * @return
     */
    public Observable<MResponse<MedicalBean>> quyHepatitis(String HBsAg, String HBsAb, String HBeAg, String HBeAb, String HBcAb) {
        // The five marker values are passed straight through as strings. The reply is parsed as
        // MedicalBean, the same type quyBMI and quySmoke use.
        MedicalParams params = new MedicalParams();
        params.HBsAg = HBsAg;
        params.HBsAb = HBsAb;
        params.HBeAg = HBeAg;
        params.HBeAb = HBeAb;
        params.HBcAb = HBcAb;

        RequestParams<MedicalParams> requestParams = new RequestParams<MedicalParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MedicalBean>> observable = getApiServiceProxy().quyHepatitis(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 提交BMI指数
     *
     * @return
     */
    public Observable<MResponse<MedicalBean>> quyBMI(String bmi) {
        // Only bmi is set, taken as the caller's string, so the value must already be computed and
        // formatted before this call.
        MedicalParams params = new MedicalParams();
        params.bmi = bmi;

        RequestParams<MedicalParams> requestParams = new RequestParams<MedicalParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MedicalBean>> observable = getApiServiceProxy().quyBMI(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 提交吸烟情况
     *
     * @return
     */
    public Observable<MResponse<MedicalBean>> quySmoke(String smoking_year, String number, String source) {
        // Argument and field names differ: smoking_year goes to year, number to count and source
        // to content.
        MedicalParams params = new MedicalParams();
        params.year = smoking_year;
        params.count = number;
        params.content = source;

        RequestParams<MedicalParams> requestParams = new RequestParams<MedicalParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MedicalBean>> observable = getApiServiceProxy().quySmoke(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 添加备孕信息
     *
     * @return
     */
    public Observable<MResponse<Object>> addCheckremind(String menstrual, String expected_date) {
        // menstrual and expected_date are passed as given with no format check here.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.menstrual = menstrual;
        params.expected_date = expected_date;

        RequestParams<MotherParams> requestParams = new RequestParams<MotherParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<Object>> observable = getApiServiceProxy().addCheckremind(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 完成备孕
     *
     * @return
     */
    public Observable<MResponse<Object>> updateCheckremind(String forCheckDate, boolean flag) {
        // forCheckDate goes to for_check_date and flag is sent as the boolean if_remind.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.for_check_date = forCheckDate;
        params.if_remind = flag;

        RequestParams<MotherParams> requestParams = new RequestParams<MotherParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<Object>> observable = getApiServiceProxy().updateCheckremind(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 备孕信息
     *
     * @return
     */
    public Observable<MResponse<MotherDetailBean>> queryCheckremind() {
        // Only the fixed hospital id is set in the body.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzdxfsyyadmin";

        RequestParams<MotherParams> requestParams = new RequestParams<MotherParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<MotherDetailBean>> observable = getApiServiceProxy().queryCheckremind(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询所有备孕记录
     *
     * @return
     */
    public Observable<MResponse<CommonListContainer<MotherBean>>> queryCheckall() {
        // Unlike queryCheckremind, no field of this MotherParams is assigned, not even
        // hospital_id, so only the token accompanies it.
        MotherParams params = new MotherParams();

        RequestParams<MotherParams> requestParams = new RequestParams<MotherParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CommonListContainer<MotherBean>>> observable = getApiServiceProxy().queryCheckall(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 名医报告单列表
     *
     * @return
     */
    public Observable<MResponse<ReportListBean>> queryReportList(String real_name, String patient_card, String patient_id, String query_type, String report_scope) {
        // report_time is fixed at "365" on every call, while query_type and report_scope come from
        // the caller.
        QueryReportListParams params = new QueryReportListParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.real_name = real_name;
        params.patient_card = patient_card;
        params.patient_id = patient_id;
        params.query_type = query_type;
        params.report_time = "365";
        params.report_scope = report_scope;

        RequestParams<QueryReportListParams> requestParams = new RequestParams<QueryReportListParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<ReportListBean>> observable = getNewApiServiceProxy().queryReportList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询报告详情
     *
     * @return
     */
    public Observable<MResponse<ReportDetailBean>> queryReportDetail(String real_name, String report_type, String report_id, String report_name, String patient_id) {
        // Shares QueryReportListParams with queryReportList but fills the single-report fields
        // report_type, report_id and report_name, and leaves report_time unset.
        QueryReportListParams params = new QueryReportListParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.real_name = real_name;
        params.report_type = report_type;
        params.report_id = report_id;
        params.report_name = report_name;
        params.patient_id = patient_id;

        RequestParams<QueryReportListParams> requestParams = new RequestParams<QueryReportListParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<ReportDetailBean>> observable = getNewApiServiceProxy().queryReportDetail(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 候诊患者列表
     *
     * @return
     */
    public Observable<MResponse<CommonListContainer<RegisterDetailBean>>> queryRegisterList(String doctor_id) {
        // No hospital_id here; hospital_name and total are sent as empty strings alongside
        // doctor_id.
        QueryRegisterParams params = new QueryRegisterParams();
        params.hospital_name = "";
        params.doctor_id = doctor_id;
        params.total = "";

        RequestParams<QueryRegisterParams> requestParams = new RequestParams<QueryRegisterParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CommonListContainer<RegisterDetailBean>>> observable = getNewApiServiceProxy().queryRegisterList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * No hospital_id is set. dept_code is sent as department_id, and id and type are passed as
     * given.
     */
    public Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(String id, String type, String dept_code, String patient_id, String clinic_date) {
        AppointParams params = new AppointParams();
        params.id = id;
        params.type = type;
        params.department_id = dept_code;
        params.patient_id = patient_id;
        params.clinic_date = clinic_date;

        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<RegSubDetailBean>> observable = getNewApiServiceProxy().queryRegSubDetail(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }


    /**
     * 取消挂号订单
     *
     * @return
     */
    public Observable<MResponse<CancelSubscriptionBean>> cancelSubscription(String subscription_no) {
        // subscription_no is sent in the subscription_id field together with the fixed hospital
        // id.
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.subscription_id = subscription_no;

        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CancelSubscriptionBean>> observable = getNewApiServiceProxy().cancelSubscription(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 取消就诊
     *
     * @return
     */
    public Observable<MResponse<RegisterBean>> cancelRegister(String order_no) {
        // order_no is sent in the register_id field. The response type RegisterBean is the same
        // one addRegister returns.
        AppointParams params = new AppointParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.register_id = order_no;

        RequestParams<AppointParams> requestParams = new RequestParams<AppointParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<RegisterBean>> observable = getNewApiServiceProxy().cancelRegister(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    public Observable<MResponse<DrugCategoryListBean>> queryDrugCategoryPCategoryCode(String category_code, int kind) {

        DrugCategoryParams params = new DrugCategoryParams();
        params.hospital_id = "yzdxfsyyadmin";
        // An empty category_code leaves the field unset. A null category_code passes this check
        // and is assigned as null.
        if (!"".equals(category_code)) {
            params.category_code = category_code;
        }
        // kind -1 means no library filter. Any other value is sent as its decimal string, so 3
        // becomes "3".
        if (kind != -1) {
            params.library = String.valueOf(kind);
        }

        RequestParams<DrugCategoryParams> requestParams = new RequestParams<DrugCategoryParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DrugCategoryListBean>> observable = getApiServiceProxy().queryDrugCategoryPCategoryCode(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    public Observable<MResponse<DrugDetialBean>> queryStandardDrugByCondition(String searchWords, int locationInSex) {

        DrugCategoryParams params = new DrugCategoryParams();

        // locationInSex chooses both the search field and the endpoint: 1 uses drug_name and
        // libOne, 2 disease_name and libTwo, 3 article_name and libThree, and 4 analysis_name and
        // libFour. No hospital_id is set.
        if (locationInSex == 1) {
            params.drug_name = searchWords;
        }
        if (locationInSex == 2) {
            params.disease_name = searchWords;
        }
        if (locationInSex == 3) {
            params.article_name = searchWords;
        }
        if (locationInSex == 4) {
            params.analysis_name = searchWords;
        }

        RequestParams<DrugCategoryParams> requestParams = new RequestParams<DrugCategoryParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        if (locationInSex == 1) {
            Observable<MResponse<DrugDetialBean>> observable = getApiServiceProxy().libOne(requestParams);
            observable = applySchedulers(observable);
            return observable;
        }

        if (locationInSex == 2) {
            Observable<MResponse<DrugDetialBean>> observable = getApiServiceProxy().libTwo(requestParams);
            observable = applySchedulers(observable);
            return observable;
        }

        if (locationInSex == 3) {
            Observable<MResponse<DrugDetialBean>> observable = getApiServiceProxy().libThree(requestParams);
            observable = applySchedulers(observable);
            return observable;
        }

        if (locationInSex == 4) {
            Observable<MResponse<DrugDetialBean>> observable = getApiServiceProxy().libFour(requestParams);
            observable = applySchedulers(observable);
            return observable;
        }
        // Any other value, such as 0 or 5, sets no search field and returns null instead of an
        // Observable, so callers receive no request to subscribe to.
        return null;
    }


    /**
     * 院惠user注册
     *
     * @return
     */
    public Observable<MResponse> registerYhUser(String user_name, String user_password, String valid_code, String real_name, String phone, String province) {
        // user_name and phone are separate fields. setPassword passes the same mobile for
        // user_name, real_name and phone and null for province.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.user_name = user_name;
        params.user_password = user_password;
        params.valid_code = valid_code;
        params.real_name = real_name;
        params.phone = phone;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        // Returns a raw MResponse whose data is whatever the JSON converter produced; setPassword
        // relies on this by converting a Map payload.
        Observable<MResponse> observable = getApiServiceProxy().registerYhUser(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 院长查询每日预览
     *
     * @return
     */
    public Observable<MResponse<DeanDaliyBean>> getDeanDaily(String date_type, String date_list) {
        // date_type and date_list are passed through as given. getOutPatientData,
        // getInPatientData, getInPatientNum and getOutPatientNum build the same body and differ
        // only in endpoint and result type.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanDaliyBean>> observable = getApiServiceProxy().getDeanDaily(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询门急诊预览
     *
     * @return
     */
    public Observable<MResponse<DeanDaliyBean>> getOutPatientData(String date_type, String date_list) {
        // Same body as getDeanDaily with a different endpoint; the reply is parsed into the same
        // DeanDaliyBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanDaliyBean>> observable = getApiServiceProxy().getOutPatientData(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 查询门急诊强指排行(出入排行)
     *
     * @return
     */
    public Observable<MResponse<DeanOutBean>> getOutPatientCompare(String date_type, String date_list, String code) {
        // Adds code to the two date fields. getInPatientCompare builds the same body for another
        // endpoint, and both are parsed as DeanOutBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;
        params.code = code;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanOutBean>> observable = getApiServiceProxy().getOutPatientCompare(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 当日住院概况预览
     *
     * @return
     */
    public Observable<MResponse<DeanDaliyBean>> getInPatientData(String date_type, String date_list) {
        // Same body and result type as getDeanDaily and getOutPatientData; only the endpoint
        // differs.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanDaliyBean>> observable = getApiServiceProxy().getInPatientData(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 住院出入预览
     *
     * @return
     */
    public Observable<MResponse<DeanOutBean>> getInPatientCompare(String date_type, String date_list, String code) {
        // Mirrors getOutPatientCompare field for field, including code, on its own endpoint.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;
        params.code = code;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanOutBean>> observable = getApiServiceProxy().getInPatientCompare(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }


    /**
     * 住院概况查询
     *
     * @return
     */
    public Observable<MResponse<DeanNumBean>> getInPatientNum(String date_type, String date_list) {
        // Same body as getInPatientData but parsed as DeanNumBean; getOutPatientNum is its
        // counterpart on another endpoint.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanNumBean>> observable = getApiServiceProxy().getInPatientNum(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 门急诊人数预览
     *
     * @return
     */
    public Observable<MResponse<DeanNumBean>> getOutPatientNum(String date_type, String date_list) {
        // Same body as getInPatientNum, sent to a different endpoint and parsed as DeanNumBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        params.date_type = date_type;
        params.date_list = date_list;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<DeanNumBean>> observable = getApiServiceProxy().getOutPatientNum(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 手术列表
     *
     * @return
     */
    public Observable<MResponse<CommonListContainer<OperaBean>>> getSurgeryList() {
        // Only the fixed hospital id is sent; the result comes back as a CommonListContainer of
        // OperaBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CommonListContainer<OperaBean>>> observable = getApiServiceProxy().getSurgeryList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

    /**
     * 电子病历
     *
     * @return
     */
    public Observable<MResponse<CommonListContainer<ElectronicBean>>> getPatientsList(String doctCode) {
        CommonParams params = new CommonParams();
        params.hospital_id = "yzdxfsyyadmin";
        // doctCode is copied unchanged beside the fixed hospital id; the result is a
        // CommonListContainer of ElectronicBean.
        params.doctCode = doctCode;

        RequestParams<CommonParams> requestParams = new RequestParams<CommonParams>();
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.requestData = params;

        Observable<MResponse<CommonListContainer<ElectronicBean>>> observable = getApiServiceProxy().getPatientsList(requestParams);
        observable = applySchedulers(observable);
        return observable;
    }

}
