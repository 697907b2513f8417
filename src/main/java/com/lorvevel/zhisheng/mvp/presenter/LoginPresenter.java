/*
 * Checks the phone number from a LoginView and, when its format passes, sends it as the mobile
 * field through a LoginModel built on the given activity.
 */
package com.lorvevel.zhisheng.mvp.presenter;

import android.app.Activity;

import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.model.LoginModel;
import com.lorvevel.zhisheng.mvp.view.LoginView;
import com.lorvevel.zhisheng.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    LoginView loginView;
    LoginModel loginModel;
    Activity activity;

    public LoginPresenter(Activity activity, LoginView loginView) {
        this.loginView = loginView;
        this.activity = activity;
        this.loginModel = new LoginModel(loginView, activity);

    }


    public void postApiLogin() {
        String phoneNum = loginView.getPhone();
        boolean checkPhone = GEditTextUtil.checkPhone(phoneNum);
        // A failed format check only shows a toast; nothing is posted, so the view's finishData is
        // not reached.
        if (!checkPhone) {
            loginView.showToast("手机号码格式不正确");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phoneNum);
            loginModel.postMobile(map);

        }
    }

    public void setLoginData(LoginEntity loginEntity) {
    }
}
