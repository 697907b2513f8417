/*
 * Contract through which the presenter reads the return form's inputs and the model hands back a
 * successful confirm result.
 */
package com.lorvevel.zhisheng.main.order.parts.receive;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface CheckPartReceiveView extends BaseView {

    void finishData(IsOk data);

    String getPartId();

    String getExpressName();

    String getExpressNo();
}
