/*
 * Contract for reading the search keyword and receiving the results.
 */
package com.lorvevel.zhisheng.main.order.client;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ChooseClientView extends BaseView {
    String getSearchContent();
    void finishData(ChooseClientData chooseClientData);
}
