/*
 * Contract for the starred list: getPage supplies the page as a string, and finishData receives
 * each result or null.
 */
package com.lorvevel.zhisheng.main.order;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface StarOrderListView extends BaseView {

    void finishData(OrderListData data);

    String getPage();

}
