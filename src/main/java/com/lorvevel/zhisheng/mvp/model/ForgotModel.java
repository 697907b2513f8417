/*
 * Sends the two requests of the phone-verification step through the HttpData singleton: one asks
 * for a code to be sent, the other submits the entered code. Each call wraps the reply in a
 * BaseObserver built with the stored context, and only a successful submission is passed back to
 * the ForgotView.
 */
package com.lorvevel.zhisheng.mvp.model;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.ForgotView;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ForgotModel {

    ForgotView forgotView;
    Context context;

    public ForgotModel(ForgotView forgotView, Context context) {
        this.forgotView = forgotView;
        this.context = context;
    }

    public void getCode(Map<String, String> map) {

        HttpData.getInstance().getCode(map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });

    }

    public void submitCode(Map<String, String> map) {

        HttpData.getInstance().submitCode(map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                // The server's IsOk reply reaches the view only here; failures go to the base
                // observer handling alone.
                forgotView.finishCodeData(isOk);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        });

    }

}
