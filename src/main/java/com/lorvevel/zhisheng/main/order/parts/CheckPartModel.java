/*
 * Sends a part review for one id with the given form parameters and, on success, hands the server
 * reply to the view's finishData.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class CheckPartModel {
    private Context context;
    private CheckPartView view;

    public CheckPartModel(Context context, CheckPartView view) {
        this.context = context;
        this.view = view;
    }


    public void confirmPart(String id, Map<String, String> params) {
        HttpData.getInstance().confirmPart(id, params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the BaseObserver handling runs on failure; the view's finishData is not
                // called, so the review screen gets no result.
                super.onFailure(code, msg);
            }
        });

    }


}
