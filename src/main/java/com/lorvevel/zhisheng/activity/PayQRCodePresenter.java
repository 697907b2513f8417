/*
 * Reads the order id, pay type and fee from the view when getPayQR is called. It passes them to a
 * PayQRCodeModel that the constructor builds for the same view.
 */
package com.lorvevel.zhisheng.activity;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class PayQRCodePresenter extends BasePresenter<PayQRCodeView> {
    PayQRCodeView view;
    PayQRCodeModel model;
    Activity activity;

    public PayQRCodePresenter(Activity activity, PayQRCodeView view) {
        this.view = view;
        this.activity = activity;
        model = new PayQRCodeModel(view, activity);
    }

    /**
     * 获取收款二维码
     */
    public void getPayQR() {
        String id = view.getId();
        String pay_type = view.getPayType();
        double fee = view.getFee();
        // The double becomes text by concatenation, so 12.5 gives "12.5", 20 gives "20.0", and a
        // failed parse gives "0.0".
        model.getPayQR(id, pay_type, fee + "");
    }
}
