/*
 * Contract for the detail-operation screen: ids it supplies, and result hooks that
 * DetailOperationModel calls after successful requests.
 */
package com.lorvevel.zhisheng.main.order.detail;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface DetailOperationView extends BaseView{
    String getOrderId();
    String getWorkerId();
    void finishDataBackConfirm(IsOk data);
    void finishDataWorkerConfirm(IsOk data);
    void finishDataDel(IsOk data);
    void finishData(OrderDetailData data);
}
