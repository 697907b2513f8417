/*
 * Screen contract for a part review: CheckPartPresenter reads its inputs here, where state 1 needs
 * courier details and -1 a reason.
 */
package com.lorvevel.zhisheng.main.order.parts;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface CheckPartView extends BaseView {

    void finishData(IsOk isOk);

    String getPartId();

    int getState();

    String getExpressName();

    String getExpressNo();

    boolean getIsBack();

    String getBackAddress();

    String getRefuseInfo();

}
