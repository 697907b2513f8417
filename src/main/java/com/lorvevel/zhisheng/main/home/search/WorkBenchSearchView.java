/*
 * Contract the presenter uses to read the search inputs and hand back results.
 */
package com.lorvevel.zhisheng.main.home.search;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface WorkBenchSearchView extends BaseView {
    void onFinished(OrderListData data);

    String getSearchContent();

    int getType();
}
