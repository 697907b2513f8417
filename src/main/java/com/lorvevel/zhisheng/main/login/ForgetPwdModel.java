/*
 * Sends the new-password request through HttpData and passes a successful IsOk reply to
 * ForgetPwdView.finishData; a failure is left to BaseObserver's onFailure and reaches no view
 * callback.
 */
package com.lorvevel.zhisheng.main.login;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ForgetPwdModel {
    ForgetPwdView forgetPwdView;
    private Context context;

    public ForgetPwdModel(ForgetPwdView forgetPwdView, Context context) {
        this.forgetPwdView = forgetPwdView;
        this.context = context;
    }

    public void submitNewPwd(Map<String, String> map) {
        HttpData.getInstance().submitNewPwd(map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk entity) {
                // This success path is what sends the user back to the login screen.
                forgetPwdView.finishData(entity);
            }

            @Override
            public void onFailure(int code, String reason) {
                super.onFailure(code, reason);
            }

        });
    }


}
