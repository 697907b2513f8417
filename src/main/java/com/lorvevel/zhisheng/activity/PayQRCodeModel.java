/*
 * Sends the QR request through the shared HttpData client and passes a successful result to the
 * view's finishData; on failure only BaseObserver's default handling runs and the view gets
 * nothing.
 */
package com.lorvevel.zhisheng.activity;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class PayQRCodeModel {

    PayQRCodeView view;
    private Context context;

    public PayQRCodeModel(PayQRCodeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The fee arrives already converted to text; the context is given to BaseObserver.
     */
    public void getPayQR(String id, String pay_type, String fee) {
        HttpData.getInstance().getPayQR(id, pay_type, fee, new BaseObserver<PayQRCodeData>(context) {
            @Override
            public void onSuccess(PayQRCodeData requestPaymentData) {
                view.finishData(requestPaymentData);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

}
