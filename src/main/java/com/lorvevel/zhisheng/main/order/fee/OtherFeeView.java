/*
 * Contract the other-fee screen fulfils, supplying the form inputs and receiving the fee list or
 * the apply result through two finishData overloads.
 */
package com.lorvevel.zhisheng.main.order.fee;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface OtherFeeView extends BaseView {
    void finishData(OtherFeeData data);

    String getPage();

    String getOrderId();

    OtherFeeData.FeeBean getFeeBean();

    String getDesc();

    String getPrice();

    void finishData(IsOk isOk);

    String getFeeName();
}
