/*
 * Contract a support screen fulfils: supply the page and receive loaded data.
 */
package com.lorvevel.zhisheng.main.order.handle;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface SupportView extends BaseView {
     String getPage();

    void finishData(SupportData data);
}
