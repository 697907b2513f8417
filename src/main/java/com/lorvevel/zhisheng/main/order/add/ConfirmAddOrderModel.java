/*
 * Sends a filled-in order to the server through HttpData and passes the server's IsOk reply to the
 * view. One overload creates a new order and the other edits an existing one by id. Only onSuccess
 * is overridden here, so the view hears back only through finishData.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ConfirmAddOrderModel {

    private Context context;
    private ConfirmAddOrderView view;

    public ConfirmAddOrderModel(Context context, ConfirmAddOrderView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Creates a new order from the flat form parameters.
     */
    public void submitOrder(Map<String,String> params){

        HttpData.getInstance().createOrder(params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                // Uses the outer-class qualifier because this code runs inside the anonymous
                // observer.
                ConfirmAddOrderModel.this.view.finishData(isOk);
            }
        });


    }

    /**
     * Edits the order given by orderId, sending the same kind of parameter map as for creation.
     */
    public void submitOrder(String orderId, Map<String,String> params){
        HttpData.getInstance().postEditOrder(orderId, params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                ConfirmAddOrderModel.this.view.finishData(isOk);
            }
        });
    }
}
