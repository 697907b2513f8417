/*
 * Posts the entered mobile number through the HttpData singleton and hands the IsOk reply to the
 * LoginView via finishData.
 */
package com.lorvevel.zhisheng.mvp.model;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.LoginView;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class LoginModel {

    LoginView loginView;

    private Context context;

    public LoginModel(LoginView view,Context context) {
        this.loginView = view;
        this.context = context;
    }

    public void postMobile(Map<String, String> map) {
        // Only onSuccess is overridden, so failures fall through to BaseObserver's own handling
        // and the view is not called back.
        HttpData.getInstance().postMobile(map, new BaseObserver<IsOk>(context) {
                    @Override
                    public void onSuccess(IsOk isOk) {
                        loginView.finishData(isOk);
                    }

                });

    }


}
