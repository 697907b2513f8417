/*
 * Sends the password-reset form through the HttpData singleton and keeps the SystemResetPwdView's
 * loading indicator in step with the request: shown before it starts, hidden when it ends.
 */
package com.lorvevel.zhisheng.mvp.model;

import android.content.Context;

import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.view.SystemResetPwdView;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class SystemResetPwdModel  {

    SystemResetPwdView systemResetPwdView;
    Context context;

    public SystemResetPwdModel(SystemResetPwdView systemResetPwdView, Context context) {
        this.systemResetPwdView = systemResetPwdView;
        this.context = context;
    }

    public void postWorkerRepwd(Map<String, String> map) {
        // Shown before the request starts; both callbacks below hide it again.
        systemResetPwdView.showLoading(0);
        HttpData.getInstance().postWorkerRepwd(map, new BaseObserver<LoginEntity>(context) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                systemResetPwdView.hideLoading();
                systemResetPwdView.finshData(loginEntity);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Base failure handling runs first, then the indicator is hidden so it does not
                // stay up after an error.
                super.onFailure(errorCode, message);
                systemResetPwdView.hideLoading();
            }
        });


    }
}
