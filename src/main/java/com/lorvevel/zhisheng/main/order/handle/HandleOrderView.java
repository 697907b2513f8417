/*
 * Inputs the handle-order screen supplies to its presenter, plus the success callback from the
 * model.
 */
package com.lorvevel.zhisheng.main.order.handle;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface HandleOrderView extends BaseView {
    void finishData(IsOk isOk);

    String getOrderId();
    String getState();
    String getTechnicalsId();
    String getRefuseContent();
}
