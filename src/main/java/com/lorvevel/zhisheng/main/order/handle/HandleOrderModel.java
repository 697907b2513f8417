/*
 * Sends the handle-order request through HttpData and reports a successful IsOk result to the
 * view.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class HandleOrderModel {
    HandleOrderView view;
    private Context context;

    public HandleOrderModel(HandleOrderView view,Context context){
        this.view=view;
        this.context = context;
    }


    public void handleOrder(String orderId, Map<String, String> map) {
        // BaseObserver receives the context, which HttpData's callback handling relies on.
        HttpData.getInstance().handleOrder(orderId, map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Failures are left entirely to BaseObserver's default handling. The view is not
                // told.
                super.onFailure(errorCode, error);
            }
        });
    }
}
