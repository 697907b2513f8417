/*
 * Contract for the order list screen: getUrl supplies the request url, and finishData receives
 * each result or null.
 */
package com.lorvevel.zhisheng.main.order;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface OrderListView extends BaseView {

    void finishData(OrderListData data);

    String getUrl();

}
