/*
 * Turns the login, verification-code, registration and password screens' requests into dispatcher
 * events. Each request method checks its inputs in a fixed order and stops at the first failed
 * check, dispatching common_fail or SET_PASSWORD_FAILED with an error_msg. Otherwise it dispatches
 * request_start and hands an ApiWrapper call with a MyCallBack to addSubscription. The callbacks
 * dispatch a success event with success_data, a failure event with the server message, and
 * request_end from onFinish. A successful login stores the login name and real name in shared
 * preferences, then chains queryPatientList, which writes the fetched list to the local database
 * through DbOperator.
 */
package com.torrivio.ydhospital.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.ApiCallback;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.SharedPreferencesUtils;

import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.MyPatientListBean;
import com.torrivio.ydhospital.utils.Utils;

import org.json.JSONObject;

/**
 * 登录/注册
 */
public class LoginActionsCreator extends BaseRxAction {

    /**
     * Event type that carries, under KEY_INTENT_FROM_REGISTER, whether the flow was entered from
     * registration; difIntentFrom dispatches it.
     */
    public static final String ACTION_DIFF_INTENT = "diff_intent";
    public static final String KEY_INTENT_FROM_REGISTER = "from_register";
    /**
     * The success event types below are dispatched with their payload under the key success_data.
     */
    public static final String LOGIN_SUCCESS="login_success";
    public static final String SEND_VERIFY_CODE_SUCCEED = "send_succeed";
    public static final String VALIDATE_VERIFY_CODE_SUCCEED = "validate_succeed";
    public static final String SET_PASSWORD_SUCCEED = "set_suc";
    /**
     * register and updatePassword use this type for both local check failures and server failures,
     * so its listeners receive error_msg from either source.
     */
    public static final String SET_PASSWORD_FAILED = "set_fai";
    /**
     * Event type carrying the keys mobile and verify_code; saveIntentData dispatches it.
     */
    public static final String ACTION_INTENT_DATA = "intent_data";

    public LoginActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Only dispatches; no request is made and no request_start or request_end is emitted.
     */
    public void difIntentFrom(boolean isRegister){
        mDispatcher.dispatch(ACTION_DIFF_INTENT,KEY_INTENT_FROM_REGISTER,isRegister);
    }
    /**
     * Forwards the mobile number and code exactly as given, with no validation and no network
     * call.
     */
    public void saveIntentData(String mobile,String verifyCode){
        mDispatcher.dispatch(ACTION_INTENT_DATA,"mobile",mobile,"verify_code",verifyCode);
    }

    public void login(final String name, final String pwd) {

        // The checks run in order and stop at the first failure. An empty name together with an
        // empty password reports only the name message, and no request is made.
        if (TextUtils.isEmpty(name)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入您的工号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入您的密码");
            return;
        }

        // Accepts 6 to 16 ASCII letters or digits: "abc123" passes, while "abc12" (five
        // characters) and "abc_123" (underscore) fail.
        if (!pwd.matches("^[0-9a-zA-Z]{6,16}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "密码格式错误！");
            return;
        }
        // Dispatched only after every check passes, so request_start here is matched by the
        // request_end that onFinish dispatches.
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().login(name, pwd, "11"), new MyCallBack<DoctorBean>() {
            @Override
            public void onSuccess(DoctorBean doctorBean) {
                System.out.println("LoginActionsCreator: login onSuccess");
                //登录成功，保存登录信息
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("login_name", name);
                // login_name stores the name argument captured by the final parameter, not a value
                // from the response; real_name comes from the returned DoctorBean.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("real_name",doctorBean.real_name);

                // Listeners get LOGIN_SUCCESS before the patient-list request starts; that request
                // dispatches its own request_start and request_end.
                mDispatcher.dispatch(LOGIN_SUCCESS,"success_data",doctorBean);

                //登录成功，自动请求病历列表
                queryPatientList();
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                // The server's msg is forwarded unchanged as error_msg.
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }


    public void sendVerifyCode(String mobile,String type,String jobNumber){
        // The job number is required only when type is "2". For any other type an empty jobNumber
        // passes this check and is still sent.
        if("2".equals(type)&&TextUtils.isEmpty(jobNumber)){
            mDispatcher.dispatch("common_fail", "error_msg","工号不能为空");
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号不能为空");
            return;
        }
        // The format check is delegated to Utils.isMobileNumber, whereas validateVerifyCode uses
        // its own pattern.
        if(!Utils.isMobileNumber(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号格式不正确");
            return;
        }
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().sendVerifyCode(mobile,type,jobNumber),new MyCallBack<Object>()  {

            @Override
            public void onSuccess(Object obj) {
                System.out.println("onSuccess:");
                System.out.println("onSuccess:"+obj.toString());
                // The untyped response object is passed through as the payload.
                mDispatcher.dispatch(SEND_VERIFY_CODE_SUCCEED,"success_data",obj);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }


            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        } );
    }

    public void validateVerifyCode(String mobile,String verifyCode){
        if(TextUtils.isEmpty(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号不能为空");
            return;
        }
        // Requires 11 digits that start with 1 and whose second digit is 3, 5, 7 or 8:
        // "13812345678" passes and "14812345678" fails.
        if(!mobile.matches("^[1][3578][0-9]{9}$")){
            mDispatcher.dispatch("common_fail", "error_msg","手机号格式不正确");
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            mDispatcher.dispatch("common_fail", "error_msg","请输入验证码");
            return;
        }
        mDispatcher.dispatch("request_start");

        // The response is typed as JSONObject and forwarded whole under success_data.
        addSubscription(ApiWrapper.getInstance().validateVerifyCode(mobile,verifyCode),new MyCallBack<JSONObject>()  {

            @Override
            public void onSuccess(JSONObject obj) {
                System.out.println("onSuccess:");
                System.out.println("onSuccess:"+obj.toString());
                mDispatcher.dispatch(VALIDATE_VERIFY_CODE_SUCCEED,"success_data",obj);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }


            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        } );
    }

    /**
     * Unlike most methods here, every failure, local or remote, is reported as SET_PASSWORD_FAILED
     * rather than common_fail. userId and verifyCode are sent as given.
     */
    public void register(String userId,String password,String confirmPassword,String verifyCode){
        if(TextUtils.isEmpty(password)){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请重新设置6~16位密码");
            return;
        }
        if(TextUtils.isEmpty(confirmPassword)){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请再次输入密码以确认");
            return;
        }
        // Only password is format-checked. confirmPassword needs no check of its own because the
        // equality test below rejects any different value.
        if(!password.matches("^[0-9a-zA-Z]{6,16}$")) {
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请设置6~16位数字或字母组合的密码");
            return;
        }
        if(!password.equals(confirmPassword)){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","密码不一致，请重新输入");
            return;
        }
        mDispatcher.dispatch("request_start");

        // confirmPassword is not sent; the server receives only userId, password and verifyCode.
        addSubscription(ApiWrapper.getInstance().setPassword(userId,password,verifyCode),new MyCallBack<JSONObject>()  {

            @Override
            public void onSuccess(JSONObject obj) {
                System.out.println("onSuccess:");
                System.out.println("onSuccess:"+obj.toString());
                mDispatcher.dispatch(SET_PASSWORD_SUCCEED,"success_data",obj);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg",msg);
            }


            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        } );
    }

    /**
     * Same checks, order and events as register; the only difference is that it calls
     * ApiWrapper.updatePassword.
     */
    public void updatePassword(String userId,String password,String confirmPassword,String verifyCode){
        if(TextUtils.isEmpty(password)){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请重新设置6~16位密码");
            return;
        }
        if(TextUtils.isEmpty(confirmPassword)){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请再次输入密码以确认");
            return;
        }
        if(!password.matches("^[0-9a-zA-Z]{6,16}$")){
            mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg","请设置6~16位数字或字母组合的密码");
            return;
        }
        if(!password.equals(confirmPassword)) {
            mDispatcher.dispatch(SET_PASSWORD_FAILED, "error_msg", "密码不一致，请重新输入");
            return;
        }
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().updatePassword(userId,password,verifyCode),new MyCallBack<JSONObject>()  {

            @Override
            public void onSuccess(JSONObject obj) {
                System.out.println("onSuccess:");
                System.out.println("onSuccess:"+obj.toString());
                mDispatcher.dispatch(SET_PASSWORD_SUCCEED,"success_data",obj);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch(SET_PASSWORD_FAILED,"error_msg",msg);
            }


            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        } );
    }

    /**
     * Checks jobNumber, then mobile, verifyCode and password, and reports through common_fail
     * rather than SET_PASSWORD_FAILED. There is no confirmation field.
     */
    public void updatePassword1(String mobile,String verifyCode,String password,String jobNumber){
        if(TextUtils.isEmpty(jobNumber)){
            mDispatcher.dispatch("common_fail", "error_msg","工号不能为空");
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号不能为空");
            return;
        }
        if(!Utils.isMobileNumber(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号格式不正确");
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            mDispatcher.dispatch("common_fail", "error_msg","验证码不能为空");
            return;
        }
        if(TextUtils.isEmpty(password)){
            mDispatcher.dispatch("common_fail", "error_msg","密码不能为空");
            return;
        }
        if(!password.matches("^[0-9a-zA-Z]{6,16}$")){
            mDispatcher.dispatch("common_fail", "error_msg","请设置6~16位数字或字母组合的密码");
            return;
        }
        mDispatcher.dispatch("request_start");
        // The API takes password before verifyCode, the reverse of this method's own parameter
        // order.
        addSubscription(ApiWrapper.getInstance().updatePassword1(mobile,password,verifyCode,jobNumber),new MyCallBack<JSONObject>()  {

            @Override
            public void onSuccess(JSONObject obj) {
                System.out.println("onSuccess:");
                System.out.println("onSuccess:"+obj.toString());
                // Success still uses SET_PASSWORD_SUCCEED, so it shares listeners with register
                // and updatePassword.
                mDispatcher.dispatch(SET_PASSWORD_SUCCEED,"success_data",obj);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }


            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        } );
    }

    /**
     * 修改密码
     */
    public void modifyPassword(String oldPwd, String newPwd, final String newPwd1){
        // The old password is only checked for shape here; whether it is correct is decided by the
        // server.
        if(TextUtils.isEmpty(oldPwd)||!oldPwd.matches("^[0-9a-zA-Z]{6,16}$")){
            mDispatcher.dispatch("common_fail", "error_msg","原始密码错误，请重新输入");
            return;
        }
        if(TextUtils.isEmpty(newPwd)||!newPwd.matches("^[0-9a-zA-Z]{6,16}$")){
            mDispatcher.dispatch("common_fail", "error_msg","请设置6~16位数字或字母组合的密码");
            return;
        }
        if(TextUtils.isEmpty(newPwd1)){
            mDispatcher.dispatch("common_fail", "error_msg","请再次输入密码以确认");
            return;
        }
        // Only newPwd is sent; newPwd1 is used solely for this comparison.
        if(!newPwd.equals(newPwd1)){
            mDispatcher.dispatch("common_fail", "error_msg","密码不一致，请重新输入");
            return;
        }
        // Read only after validation, so the current doctor must already be set in MyApplication
        // before a valid call reaches this line.
        String doctor_id = MyApplication.getInstance().getDoctor().getDoctor_id();
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().modifyPassword(doctor_id,oldPwd,newPwd),new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                // The result is dispatched under the modify_password type, which registerYhUser
                // also uses.
                mDispatcher.dispatch("modify_password", "success_data", object);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:" + msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 加载病人信息
     */
    public void queryPatientList(){
        // Runs both after a login succeeds and when called directly. It takes no arguments, does
        // no validation and always starts a request.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<MyPatientListBean>() {
            @Override
            public void onSuccess(MyPatientListBean patientListBean) {
                System.out.println("savePatientList onSuccess");
                // The fetched list goes only to the local database through a second subscription
                // nested in this callback. The save result is only logged, and no success event is
                // dispatched.
                addSubscription(DbOperator.getInstance().savePatientList(patientListBean.list), new ApiCallback<Boolean>(){
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        System.out.println("savePatientList onSuccess:"+aBoolean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("savePatientList onFailure:"+msg);
                        // A failed save reaches the UI as common_fail, the same as a network
                        // failure.
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    // Left empty, so the save emits no request_end; the outer onFinish dispatches
                    // the one request_end.
                    @Override
                    public void onFinish() { }
                });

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
     * Checks run in this order: name, job number, password, confirmation, mobile, then
     * verification code. The first failure is reported via common_fail.
     */
    public void registerYhUser(String userId,String pwd,String verifyCode,String realName,String mobile,String rePwd){
        if(TextUtils.isEmpty(realName)){
            mDispatcher.dispatch("common_fail", "error_msg","姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(userId)){
            mDispatcher.dispatch("common_fail", "error_msg","工号不能为空");
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            // An empty password gets the same message as a malformed one.
            mDispatcher.dispatch("common_fail", "error_msg","请设置6~16位数字和字母组合的密码");
            return;
        }
        if(!pwd.matches("^[0-9a-zA-Z]{6,16}$")){
            mDispatcher.dispatch("common_fail", "error_msg","请设置6~16位数字和字母组合的密码");
            return;
        }
        if(TextUtils.isEmpty(rePwd)){
            mDispatcher.dispatch("common_fail", "error_msg","请再次输入密码以确认");
            return;
        }
        if(!pwd.equals(rePwd)){
            mDispatcher.dispatch("common_fail", "error_msg","密码不一致，请重新输入");
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号不能为空");
            return;
        }
        if(!Utils.isMobileNumber(mobile)){
            mDispatcher.dispatch("common_fail", "error_msg","手机号格式不正确");
            return;
        }
        if(TextUtils.isEmpty(verifyCode)){
            mDispatcher.dispatch("common_fail", "error_msg","验证码不能为空");
            return;
        }
        mDispatcher.dispatch("request_start");
        // Unlike register, rePwd is sent to the server as well.
        addSubscription(ApiWrapper.getInstance().registerYhUser(userId,pwd,verifyCode,realName,mobile,rePwd),new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success is reported under modify_password, the same event type modifyPassword
                // uses.
                mDispatcher.dispatch("modify_password", "success_data", data);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:" + msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
