/*
 * Sends the worker's part-return confirmation through HttpData and passes a successful result to
 * the view's finishData. Failures go to BaseObserver's own onFailure handling unchanged.
 */
package com.lorvevel.zhisheng.main.order.parts.receive;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class CheckPartReceiveModel {
    private Context context;
    private CheckPartReceiveView view;

    public CheckPartReceiveModel(Context context, CheckPartReceiveView view) {
        this.context = context;
        this.view = view;
    }
    public void workerConfirmPart(String partId, Map<String, String> params) {
        // partId is passed separately here, while the presenter also puts it into params under the
        // key id.
        HttpData.getInstance().workerConfirmPart(partId, params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
