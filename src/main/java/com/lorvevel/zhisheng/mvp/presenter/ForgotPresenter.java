/*
 * Validates the phone and code typed into a ForgotView and turns them into request maps for
 * ForgotModel, which reports back to the same view. Code requests carry a caller-given type; code
 * submission always uses the type repwd.
 */
package com.lorvevel.zhisheng.mvp.presenter;

import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.model.ForgotModel;
import com.lorvevel.zhisheng.mvp.view.ForgotView;
import com.lorvevel.zhisheng.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgotPresenter extends BasePresenter<ForgotView> {

    ForgotView forgotView;
    ForgotModel forgotModel;

    public ForgotPresenter(ForgotView forgotView) {
        this.forgotView = forgotView;
        this.forgotModel = new ForgotModel(forgotView, context);
    }

    public void getCode(String type) {
        String phone = forgotView.getPhonenum();
        boolean checkPhone = GEditTextUtil.checkPhone(phone);
        // An invalid number gets GEditTextUtil's message for that number, and no request is sent.
        if (!checkPhone) {
            forgotView.showToast(GEditTextUtil.checkPhoneErro(phone));
        } else {
            // Called only after the number passes the check, before the request is sent.
            forgotView.onStartGetCode();
            Map<String, String> map = new HashMap<>();
            map.put("mobile", forgotView.getPhonenum());
            map.put("type", type);
            forgotModel.getCode(map);
        }


    }

    public void submitCode() {

        String code = forgotView.getCode();
        String phonenum = forgotView.getPhonenum();
        // Checks run in order (empty phone, phone format, empty code), and the first failure shows
        // its toast and stops the submission.
        if (TextUtils.isEmpty(phonenum)) {
            forgotView.showToast("手机号不能为空");
        } else if (!GEditTextUtil.checkPhone(phonenum)) {
            forgotView.showToast("请输入正确格式的手机号");
        } else if (TextUtils.isEmpty(code)) {
            forgotView.showToast("验证码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phonenum);
            map.put("code", code);
            map.put("type","repwd");
            forgotModel.submitCode(map);
        }

    }


}
