/*
 * Turns login, verification-code and password-setting actions into store change events, and holds
 * the small state that the login-flow screens hand between them. onAction is the only writer of
 * that state: intent_data stores the mobile number and verify code, and diff_intent records
 * whether the flow came from registration. Most other action types are forwarded under the same
 * name, with the error message or success data as payload. Every incoming action type is printed
 * to standard output first.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;

public class LoginStore extends Store {
    /**
     * Stays false until a diff_intent action sets it.
     */
    private boolean mIsFromRegister = false;

    /**
     * Set only by an intent_data action and null before one arrives, as is mVerifyCode.
     */
    private String mMobile;
    private String mVerifyCode;

    /**
     * Derived from mIsFromRegister by setIsFromRegister and null until the first diff_intent
     * action.
     */
    private String mInfoType;

    public LoginStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        System.out.println("onAction："+action.getType());
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start",null);
                break;
            case "request_end":
                emitStoreChange("request_end",null);
                break;
            case "common_fail":
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "login_success":
                // The doctor and its token are saved in the application before the event fires, so
                // listeners can already read them from there; every later request carries the token.
                DoctorBean loginBean = (DoctorBean) action.getData().get("success_data");
                System.out.println("LoginStore LOGIN_SUCCESS:"+loginBean.getDoctor_id());
                MyApplication.getInstance().saveDoctorInfo(loginBean);
                MyApplication.getInstance().setToken(loginBean.getH_token());
                emitStoreChange("login_success",loginBean);
                break;
            case "diff_intent":
                // from_register must be a non-null Boolean because it is unboxed to a boolean
                // here; no event is emitted, and screens read the result through isFromRegister
                // and getInfoType.
                setIsFromRegister((Boolean) action.getData().get("from_register"));
                break;
            case "send_succeed":
                emitStoreChange("send_succeed",null);
                break;
            case "validate_succeed":
                emitStoreChange("validate_succeed",action.getData().get("success_data"));
                break;
            // Stores both values without emitting; later screens read them back through getMobile
            // and getVerifyCode.
            case "intent_data":
                mMobile = (String) action.getData().get("mobile");
                mVerifyCode = (String) action.getData().get("verify_code");
                break;
            case "set_suc":
                emitStoreChange("set_suc",action.getData().get("success_data"));
                break;
            case "set_fai":
                emitStoreChange("set_fai",action.getData().get("error_msg"));
                break;
            case "modify_password":
                // Emits with no payload argument, unlike request_start and request_end, which pass
                // an explicit null.
                emitStoreChange("modify_password");
                break;
        }
    }

    public String getMobile() {
        return mMobile;
    }

    public String getVerifyCode() {
        return mVerifyCode;
    }

    /**
     * Maps the flag to the info type string, for example true gives "1" and false gives "2".
     */
    private void setIsFromRegister(boolean isFromRegister) {
        mIsFromRegister = isFromRegister;
        if (mIsFromRegister) {
            mInfoType = "1";
        } else {
            mInfoType = "2";
        }
    }

    public String getInfoType() {
        return mInfoType;
    }

    public boolean isFromRegister() {
        return mIsFromRegister;
    }
}
