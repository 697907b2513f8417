/*
 * Builds the password-login request from a LoginPwdView, adds a device id and OS name, and sends
 * it through LoginPwdModel. After a successful login, setLoginData keeps the returned entity on
 * the application object and its token in shared preferences.
 */
package com.lorvevel.zhisheng.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.model.LoginPwdModel;
import com.lorvevel.zhisheng.mvp.view.LoginPwdView;
import com.lorvevel.zhisheng.utils.GUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdPresenter extends BasePresenter<LoginPwdView> {
    LoginPwdView loginView;
    LoginPwdModel loginModel;
    Activity activity;


    public LoginPwdPresenter(Activity activity, LoginPwdView loginView) {
        this.loginView = loginView;
        this.activity = activity;
        this.loginModel = new LoginPwdModel(loginView, activity);

    }


    public void postLogin() {
        String pwd = loginView.getPwd();
        Map<String, String> map = new HashMap<>();
        map.put("mobile",loginView.getMobile());
        map.put("password",pwd);

        // The saved device id is preferred; TextUtils.isEmpty treats null and an empty string
        // alike, and either one falls back to GUtil's device id.
        String deviceId = SharedPreferencesUtil.getInstance(context).getDeviceId();
        if (TextUtils.isEmpty(deviceId)){
            deviceId = GUtil.getDeviceId(context);
        }
        map.put("device_id",deviceId);
        map.put("device_os","android");

        loginModel.postPwdLogin(map);

    }

    public void setLoginData(LoginEntity loginEntity) {
        // loginEntity must not be null, since its token field is read next.
        GApplication.getInstance().setLoginEntity(loginEntity);
        SharedPreferencesUtil.getInstance(context).setAccessToken(loginEntity.token);
    }


}
