/*
 * Callback the home screen implements to receive each loaded order-list page.
 */
package com.lorvevel.zhisheng.main.home;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface HomeFragmentView extends BaseView {

        //获取数据
        void finishData(OrderListData data);
}
