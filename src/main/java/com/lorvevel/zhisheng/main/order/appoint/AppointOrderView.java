/*
 * Contract for the appoint screen. It supplies the page and the order id, and receives either the
 * worker list or the dispatch result; the two are told apart by the argument type of finishData.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface AppointOrderView extends BaseView {
    String getPage();

    void finishData(IsOk data);

    String getOrderId();

    void finishData(SiteData data);
}
