/*
 * Contract for the third list screen: it supplies the page to fetch and receives the fetched data.
 */
package com.lorvevel.zhisheng.main.order.allot;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ThirdListView extends BaseView {
    String getPage();
    void finishData(ThirdListData data);
}
