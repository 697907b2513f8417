/*
 * Contract the service-item screen fulfils: one finishData overload per request reply, plus the
 * getters the presenter reads request values from.
 */
package com.lorvevel.zhisheng.main.order.item;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ServiceItemView extends BaseView {
    void finishData(ServiceItemData data);
    void finishData(IsOk isOk);
    String getPage();
    String getOrderId();
    String getProjectId();
}
