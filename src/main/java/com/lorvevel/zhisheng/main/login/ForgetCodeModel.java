/*
 * Sends the code-request and code-check calls through HttpData and forwards each successful IsOk
 * reply to the matching ForgetCodeView callback: getCode to finishData, submitCode to
 * finishCodeData. Failures go only to BaseObserver's own onFailure, so the view gets no callback
 * for them.
 */
package com.lorvevel.zhisheng.main.login;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ForgetCodeModel {
    ForgetCodeView forgetCodeView;
    private Context context;

    public ForgetCodeModel(ForgetCodeView forgetCodeView, Context context) {
        this.forgetCodeView = forgetCodeView;
        this.context = context;
    }

    public void getCode(Map<String, String> map) {
        HttpData.getInstance().getCode(map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk entity) {
                forgetCodeView.finishData(entity);
            }

            @Override
            public void onFailure(int code, String reason) {
                // No view callback on failure, so a countdown the presenter already started keeps
                // running.
                super.onFailure(code, reason);
            }

        });
    }

    public void submitCode(Map<String, String> map) {
        HttpData.getInstance().submitCode(map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk entity) {
                forgetCodeView.finishCodeData(entity);
            }

            @Override
            public void onFailure(int code, String reason) {
                super.onFailure(code, reason);
            }

        });
    }




}
