/*
 * Holds the string keys and integer codes that the app shares between its screens, plus the app
 * and system version strings. The KEY_*, QUERY_*, WHERE_FROM and int fields are compile-time
 * constants, which Java copies into every class that uses them. So reading them never loads this
 * class. Only reading APP_VER or SYSTEM_VER loads it. That runs the version lookup and the static
 * block below, once per process.
 */
package com.torrivio.ydhospital.app;

import android.os.Build;

import appframe.network.update.UpdateChecker;

public class Constants {
    /**
     * The same value is kept under two names, so code that reads either one gets the same string.
     */
    public static final String HOSPITAL_ID = "yzdxfsyyadmin";           //医院代码
    public static final String P_HOSPITAL_ID = "yzdxfsyyadmin";         //互联网医院配置 siteid

    public static final String KEY_DOCTOR_LOGIN_NAME = "login_name";     //登录名称
    public static final String KEY_DOCTOR_PASSWORD = "password";     //登录密码
    public static final String KEY_IS_NEW_PATIENT = "is_new";     //是否是新的随访患者
    public static final String KEY_NOTICE_INFO = "notice_info";     //通知公告内容
    public static final String KEY_DOCTOR_REAL_NAME = "real_name";     //真实名称
    public static final String KEY_ERROR_MSG = "error_msg";     //错误信息
    public static final String KEY_SUCCESS_DATA = "success_data";     //成功返回信息
    public static final String KEY_DOCTOR_INFO = "doctor_info";         //医生信息
    public static final String KEY_VERIFY_CODE = "verify_code";         //图形验证码
    public static final String KEY_D_VERSION = "d_version";             //版本信息
    public static final String KEY_MOBILE = "mobile";                   //手机号码
    public static final String KEY_IS_FIRST_LOGIN = "first_login";      //是否首次登陆

    public static final String KEY_POSITION = "position";               //选中的item位置

    public static final String KEY_CAMERA_PHOTO_SAVE_URI = "camera_uri";             //拍照保存图片uri
    public static final String KEY_PHOTO_CROP_SAVE_URI = "crop_uri";             //图片裁剪保存uri

    public static final String QUERY_SCHEDULE_TYPE_DOCTOR = "3";       //医生号别

    public static final String KEY_TEMPLATE_INFO = "patient_info";          //模版信息
    public static final String KEY_PATIENT_INFO = "patient_info";           //患者信息
    public static final String KEY_PATIENT_NAME = "patient_name";           //患者姓名
    public static final String KEY_IS_SET = "key_is_set";
    public static final String KEY_DOCTOR_ID = "doctor_id";           //医生工号
    public static final String KEY_DOC_NAME = "doc_name";           //医生名称

    public static final String KEY_ADDRESS_GROUP_CHAT_INFO = "group_chat";         //群聊信息
    public static final String KEY_GROUP_CHAT_LIST = "group_chat_list";           //群聊列表

    public static final String KEY_IS_REMIND  = "key_is_remind";

    public static final String KEY_ADDRESS_SEARCH_DOCTOR = "search_doc";     //搜索 医生
    public static final String KEY_ADDRESS_SEARCH_GROUP_CHAT = "search_group_chat";     //搜索 群聊
    public static final String KEY_ADDRESS_SEARCH_HIGHLIGHT = "search_highlight";

    public static final String KEY_DELETE_DATA= "delete_data";             //delete



    /**
     * This is computed once, when the class loads, from MyApplication.getInstance(). So the class
     * must not be loaded before MyApplication.onCreate has stored the instance, or the lookup runs
     * with no application.
     */
    public static final String APP_VER = UpdateChecker.getVersionName(MyApplication.getInstance()); // app 版本号
    /**
     * This is fixed for the life of the process. It does not change when the class is reloaded,
     * because static fields are set only once.
     */
    public static final String SYSTEM_VER = Build.VERSION.RELEASE;                                  // 当前运行手机系统版本号


    public static final String KEY_SHOW_LETTER = "show_letter";  //展示字母信息

    public static final int DEFAULT_PAGE_SIZE = 50;             // 默认分页每页条数

    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_GROUP_INFO = "group_info";
    public static final String KEY_GROUP_NAME = "group_name";  //群组名称
    public static final String KEY_SELECTED_PATIENTS = "selected_patients";



    public static final String WHERE_FROM = "where_from";
    public static final String KEY_INTENT_FROM = "intent_from";
    //where_from: 1：群组管理跳转  2：设置中存模板跳转
    public static final int VALUE_FROM_GROUP_MANAGE = 1;
    public static final int VALUE_FROM_SETTINGS = 2;


    /**
     * These four codes are distinct, so a caller that switches on a returned request code can tell
     * them apart.
     */
    public static final int REQUEST_CODE_MODIFY_GROUP_NAME = 1;
    public static final int REQUEST_CODE_ADD_PATIENT = 2;
    public static final int REQUEST_CODE_ADD_FOLLOW = 3;
    public static final int REQUEST_CODE_MODIFY_FOLLOW = 4;

    /**
     * Codes 9 to 11 do not collide with codes 1 to 4 above, so one result handler can tell all
     * seven apart.
     */
    public static final int REQUEST_CODE_CAMERA = 9;
    public static final int REQUEST_CODE_LOCAL_IMAGE = 10;
    public static final int REQUEST_CODE_CROP = 11;

    public static final String KEY_SEARCH_CONTENT = "search_content";

    /**
     * These origin codes are all distinct from each other and from the request codes above, so one
     * int extra can carry any of them without ambiguity.
     */
    public static final int FROM_OTHER_TO_PATIENT_LIST = 10010101;
    public static final int FROM_DOCTOR_TO_APPOINTMENT_REGISTER = 100101;
    public static final int FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER = 100102;
    public static final int FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY = 100103;
    public static final int FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY = 100104;


    static{
        // Java runs static initializers in the order they appear in the file, so APP_VER is
        // already set when this prints.
        System.out.println("--->APP_VER:"+ APP_VER);
    }

}
