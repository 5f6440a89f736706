/*
 * Holds the server base URL and the request paths of the app's HTTP endpoints as string constants.
 * Each path is relative and has no leading slash, so it forms a full address when appended to
 * SERVER_URL. URL_APP_UPDATE is the one exception, since it is already absolute. A static block
 * prints the base URL when the class is initialized.
 */
package appframe.network;

public class NetPathConstants
{
    /**
     * Ends in a slash, so a relative path can be appended directly: this base followed by
     * auth/appYhLogin gives the login address.
     */
    public static final String P_SERVER_URL = "https://server.example/eHospital2/";

    /**
     * Compile-time constant, so the compiler inlines its value into classes that read it; changing
     * it means recompiling those classes too.
     */
    public static final String SERVER_URL = P_SERVER_URL;

    /**
     * A full URL with its own host and port, so it must not be prefixed with SERVER_URL.
     */
    public static final String URL_APP_UPDATE = "https://updates.example:10080/pub/app/q/app_android.json";//版本更新接口 地址

    static {
        // Runs once, at class initialization. Reading only the compile-time String constants here
        // does not trigger initialization, because their values are inlined, so this line may
        // never print.
        System.out.println("SERVER_URL:" + SERVER_URL);
    }

    /**
     * From here on every path is relative: appending this one to SERVER_URL gives the base
     * followed by auth/registerYhUser.
     */
    public static final String URL_REGISTER_USER = "auth/registerYhUser";//注册用户账号

    public static final String URL_QUERY_NOTICE = "content/queryNews";//查询公告

    public static final String URL_QUERY_NOTICE_UNREAD = "content/queryCountUnRead";//查询未读公告的数量

    public static final String URL_QUERY_NOTICE_BY_ID = "content/queryNewsById";//根据公告Id查询内容

    public static final String URL_QUERY_DEPARTMENT_LIST = "edepartment/queryDepartmentAddressList";//获取科室列表

    public static final String URL_QUERY_DUTY_LIST = "edepartment/queryDutyAddressList";//获取职位列表

    /**
     * Sits under edoctor/, unlike URL_UPDATE_PASSWORD under auth/, so the two are separate
     * endpoints and not interchangeable.
     */
    public static final String URL_MODIFY_PASSWORD="edoctor/modifyPassword"; //修改密码


    public static final String URL_UPDATE_PHOTO = "edoctor/updatePhoto";//更改头像标记

    public static final String URL_UPDATE_SPECIALTY = "edoctor/updateSpecialty";//更改专长

    public static final String URL_QUERY_DOCTOR_DETAIL = "edoctor/getDoctorInfoDetail";//查询医生详细信息

    public static final String URL_GET_ALL_DOCTOR = "edoctor/getAllDoctors";//查询医生列表

    public static final String URL_SEND_VERIFY_CODE = "auth/sendYhValidCode";//发送短信验证码

    /**
     * Checking the code uses the ed/ prefix while sending it uses auth/, so the two steps of
     * verification go to different path prefixes.
     */
    public static final String URL_VALIDATE_VERIFY_CODE = "ed/validateShort";//校验验证码

    public static final String URL_UPDATE_PASSWORD = "auth/updateYhPwd";//更改密码

    public static final String URL_QUERY_PATIENTLIST= "patient/myPatientList";//查询我的患者列表

    public static final String URL_ADD_REGISTER= "register/addRegister";//登记预诊信息

    public static final String URL_QUERY_SCHEDULE = "schedule/qrySchedule";//获取排班信息

    public static final String URL_ADD_SUBSCRIPTION = "subscription/addSubscription";//增加预约

    public static final String URL_QUERY_REGISTER_LIST = "register/queryRegisterByDoctorId";//预诊列表

    public static final String URL_CANCEL_REGISTER = "register/cancelRegister";//取消预诊

    public static final String URL_CANCEL_SUBSCRIPTION = "subscription/cancelSubscription";//取消预约

    public static final String URL_QUERY_CLINICDATE = "schedule/qryByClinicDate" ;//根据日期查诊区

    public static final String URL_QUERY_VISIT_TIME="schedule/qryVisitTime";//查询可预约时段

    public static final String URL_QUERY_REGISTER_SUBSCRIPTIPN_DETAIL="register/queryRegSubDetailById";//查询预诊详情

    /**
     * Drug lookups use the drug/ prefix, while the calculators and libraries below use toolkit/.
     */
    public static final String URL_TOOLKIT_QUYDRUGCATE="drug/queryDrugCategoryPCategoryCode";//查询药物分类列表

    public static final String URL_DRUG_LIBONE = "drug/queryStandardDrugByCondition";  //药品库-条件检索

    public static final String URL_TOOLKIT_QUYHEPATITIS="toolkit/qryHepatitis"; //查询肝炎

    public static final String URL_TOOLKIT_QUYBMI="toolkit/qryBmi"; //查询Bmi计算

    public static final String URL_TOOLKIT_LIBTWO="toolkit/qryDisease"; //疾病库

    public static final String URL_TOOLKIT_LIBTHREE="toolkit/qryRescue"; //急救库

    public static final String URL_TOOLKIT_LIBFOUR="toolkit/qryAnalysis"; //查询分析

    public static final String URL_TOOLKIT_QRYSMOKING="toolkit/qrySmoking"; //查询吸烟


    /**
     * Both the quy and qry spellings occur in these paths and are kept exactly as they stand;
     * changing either one changes the address that is requested.
     */
    public static final String URL_SEARCH_PATIENT = "patientGroup/quyPatientByCondition";//根据各种条件查询患者

    public static final String URL_SEARCH_PATIENT_IN_ALL = "patientGroup/qryPatientsInAll";//在所有分组的范围内进行检索

    public static final String URL_QUERY_GROUP_BY_PATIENT = "patientGroup/quyGroupsByPatient";//查询某个患者所属的分组

    public static final String URL_QUERY_ALLDEPARTMENT = "department/qryAllDepartment";//查询所有科室

    public static final String URL_QUERY_DEFAULT_PATIENT = "patient/qryDefaultPatient";//查询默认患者

    public static final String URL_QUERY_PATIENTS_AMOUNT = "patientGroup/quyPatientsAmount";//查询患者数量

    public static final String URL_QUERY_PATIENTS_LIST = "patientGroup/quyPatientsList";//查询患者列表

    public static final String URL_DELETE_PATIENTS_FROM_ALL = "patientGroup/delPatientsFromList";//从所有患者分组中删除患者

    public static final String URL_DELETE_PATIENTS_FROM_GROUP = "patientGroup/delPatientsFromGroup";//从指定的组中删除患者

    public static final String URL_QUERY_CHECKALL = "forcheck/qryForCheck";//查询检查项目

    public static final String URL_ADD_CHECKREMIND = "forcheck/addForCheckRemind";//增加检查提醒

    public static final String URL_UPDATE_CHECKREMIND = "forcheck/updForCheckRemind";//修改检查提醒

    public static final String URL_QUERY_CHECKREMIND = "forcheck/qryForCheckRemind";//查询检查提醒

    public static final String URL_UPDATE_GROUP_NAME = "patientGroup/updateGroupName";//修改分组名字

    public static final String URL_DELETE_GROUP = "patientGroup/delGroup";//删除分组

    public static final String URL_ADD_GROUP = "patientGroup/addGroup";//增加一个组

    public static final String URL_UPDATE_PATIENT_GROUP = "patientGroup/updateGroupForPatient";//修改患者分组

    public static final String URL_ADD_PATIENTS_TO_GROUP = "patientGroup/addPatients2Group";//将患者添加到分组中

    public static final String URL_ADD_PATIENT_IN_ALL = "patientGroup/addPatientInAll";//在所有患者里增加用户

    public static final String URL_UPDATE_PATIENT = "patient/updatePatient";//修改患者信息

    public static final String URL_DELPATIENT = "patient/delPatient";//删除患者

    public static final String URL_QRY_DOCTORPATIENT = "patient/qryDoctorPatient";//查询医生的患者

    public static final String URL_QUERY_REPORT_LIST = "report/reportList";//报告列表

    public static final String URL_QUERY_REPORT_DETAIL = "report/reportDetail";//报告详情

    public static final String URL_DELETE_NOTICE = "content/updateMyNewsDelByNewsId";//删除公告

    /**
     * These paths have two segments after their prefix but are joined to the base in the same way
     * as the others.
     */
    public static final String URL_YHAPP_PATIENTS = "yhapp/doctor/patients";   //取患者列表
    public static final String URL_YHAPP_SURGERY = "yhapp/surgery/list";  //取手术列表

    /**
     * The login path also sits under auth/, next to registration, code sending and password
     * update.
     */
    public static final String URL_LOGIN = "auth/appYhLogin";	//登录

    /*==========    统计     ===========*/
    public static final String URL_DEAN_DAILY = "deanDaily/summary";//汇总统计
    /**
     * Statistics endpoints share deanDaily/. For inpatients and outpatients alike they come as a
     * count, its detail data and a comparison with the same period.
     */
    public static final String URL_DEAN_INPATIENTNUM = "deanDaily/inPatientNum";//住院人数统计

    public static final String URL_DEAN_INPATIENTDATA = "deanDaily/inPatientData";//本期出入院和转科数据

    public static final String URL_DEAN_INPATIENTCOMPARE = "deanDaily/inPatientCompare";//本期与同期出入院及转科数据对比分析

    public static final String URL_DEAN_OUTPATIENTNUM = "deanDaily/outPatientNum";//本期门急诊人数统计

    public static final String URL_DEAN_OUTPATIENTDATA = "deanDaily/outPatientData";//本期门急诊人数统计详情

    /**
     * Last constant; any new path added after it needs the same relative, slash-free form so that
     * joining it with SERVER_URL still gives a valid address.
     */
    public static final String URL_DEAN_OUTPATIENTCOMPARE = "deanDaily/outPatientCompare";//本期与同期门急诊数据对比分析

}
