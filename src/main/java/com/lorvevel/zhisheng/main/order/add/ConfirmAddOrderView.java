/*
 * Contract the order confirmation screen implements, supplying the collected order data and
 * receiving the server reply.
 */
package com.lorvevel.zhisheng.main.order.add;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ConfirmAddOrderView extends BaseView {


    OrderInfoData getOrderInfo();

    void finishData(IsOk isOk);


}
