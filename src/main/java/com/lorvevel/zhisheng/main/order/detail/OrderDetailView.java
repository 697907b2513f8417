/*
 * Contract the order detail screen fulfils. Its getters feed the presenter the order id and form
 * input, and its finishData* callbacks receive results from the model: an OrderDetailData for the
 * detail load, or an IsOk for each action.
 */
package com.lorvevel.zhisheng.main.order.detail;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface OrderDetailView extends BaseView {
    String getOrderId();

    String getBookTime();

    String getWorkerId();

    String getHandleTxt();


    void finishData(OrderDetailData data);

    void finishDataStar(IsOk ok);

    void finishDataStartService(IsOk ok);

    void finishConfirm(IsOk ok);

    void finishDataDelete(IsOk ok);

    void finishDataAllot(IsOk ok);

    void finishDataAppoint(IsOk ok);

    void finishDataBook(IsOk ok);


    String getSiteId();

    String getContent();

    int getFlag();
}
