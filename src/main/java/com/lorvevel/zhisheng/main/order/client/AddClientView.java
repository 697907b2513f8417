/*
 * Contract that the presenter and model use to read the add-client form and to report a successful
 * save back to the screen.
 */
package com.lorvevel.zhisheng.main.order.client;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface AddClientView extends BaseView {
    String getProvince();
    String getCity();
    String getArea();
    String getName();
    String getMobile();
    String getAddress();
    void finishData(IsOk isOk);
}
