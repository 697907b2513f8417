/*
 * Validates the reset screen's input and builds the request maps for ForgetCodeModel. Both actions
 * check the phone with GEditTextUtil.checkPhone first and show a toast instead of calling the
 * model when it fails; both send type "forget" with the mobile.
 */
package com.lorvevel.zhisheng.main.login;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;
import com.lorvevel.zhisheng.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetCodePresenter extends BasePresenter<ForgetCodeView> {
    Activity activity;
    ForgetCodeView forgetCodeView;
    ForgetCodeModel forgetCodeModel;

    public ForgetCodePresenter(Activity activity, ForgetCodeView view) {
        this.forgetCodeView = view;
        this.activity = activity;
        forgetCodeModel = new ForgetCodeModel(forgetCodeView, activity);
    }

    public void getCode() {
        String phoneNum = forgetCodeView.getPhone();
        // The map is created before validation but filled only when the phone passes.
        Map<String, String> map=new HashMap<>();
        if (!GEditTextUtil.checkPhone(phoneNum)) {
            forgetCodeView.showToast("请输入正确格式的手机号");
        } else {
            map.put("mobile",phoneNum);
            map.put("type","forget");
            forgetCodeView.onStartGetCode();
            forgetCodeModel.getCode(map);
        }
    }
    public void submitCode() {
        String code = forgetCodeView.getCode();
        String phoneNum = forgetCodeView.getPhone();
        if (!GEditTextUtil.checkPhone(phoneNum)) {
            forgetCodeView.showToast("请输入正确格式的手机号");
        } else if (TextUtils.isEmpty(code)) {
            forgetCodeView.showToast("验证码不能为空");
        } else {
            Map<String, String> map=new HashMap<>();
            map.put("mobile",phoneNum);
            map.put("code",code);
            map.put("type","forget");
            forgetCodeModel.submitCode(map);
        }


    }


}
