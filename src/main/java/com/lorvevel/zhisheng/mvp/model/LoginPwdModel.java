/*
 * Posts the password-login form through the HttpData singleton and returns the resulting
 * LoginEntity to the LoginPwdView through finishData.
 */
package com.lorvevel.zhisheng.mvp.model;

import android.content.Context;

import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.view.LoginPwdView;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class LoginPwdModel {

    LoginPwdView loginView;

    private Context context;

    public LoginPwdModel(LoginPwdView view, Context context) {
        this.loginView = view;
        this.context = context;
    }

    public void postPwdLogin(Map<String, String> map) {
        // There is no onFailure override here: a failed login is left to BaseObserver, so the view
        // only hears back on success.
        HttpData.getInstance().postLoginPwd(map, new BaseObserver<LoginEntity>(context) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                loginView.finishData(loginEntity);
            }


        });

    }

}
