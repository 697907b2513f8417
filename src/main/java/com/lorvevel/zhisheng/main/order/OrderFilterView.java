/*
 * The contract the filter activity meets: one callback per response type, plus the current
 * filtered query URL.
 */
package com.lorvevel.zhisheng.main.order;

import com.lorvevel.zhisheng.main.order.add.CompanyServiceData;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface OrderFilterView extends BaseView {

    void finishData(CompanyServiceData data);
    void finishData(OrderListData data);
    String getUrl();
}
