/*
 * Contract the check-item screen fulfils so the presenter can read the form and report a
 * successful submission.
 */
package com.lorvevel.zhisheng.main.order.item;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface CheckItemView extends BaseView {
    void finishData(IsOk isOk);
    String getItemId();
    int getState();
    String getRefuseInfo();
}
