/*
 * Collects mobile, password and code from ForgetPwdView into one request map and passes it to
 * ForgetPwdModel.
 */
package com.lorvevel.zhisheng.main.login;

import android.app.Activity;

import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {
    Activity activity;
    ForgetPwdView forgetPwdView;
    ForgetPwdModel forgetPwdModel;

    public void setLoginData(LoginEntity entity) {

    }

    public ForgetPwdPresenter(Activity activity, ForgetPwdView view) {
        this.forgetPwdView = view;
        this.activity = activity;
        forgetPwdModel = new ForgetPwdModel(forgetPwdView, activity);
    }

    public void submitNewPwd() {
        // Values go into the map as the view returns them, with no checks; phone and code come
        // from the launching intent and the password from the field.
        String phoneNum = forgetPwdView.getPhone();
        String pwd = forgetPwdView.getPwd();
        String code=forgetPwdView.getCode();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum);
        map.put("password", pwd);
        map.put("code", code);
        forgetPwdModel.submitNewPwd(map);
    }

}
