/*
 * Link between the QR screen and its presenter: three getters supply the request inputs, and
 * finishData receives the result.
 */
package com.lorvevel.zhisheng.activity;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface PayQRCodeView extends BaseView {
    void finishData(PayQRCodeData data);
    double getFee();
    String getPayType();
    String getId();

}
