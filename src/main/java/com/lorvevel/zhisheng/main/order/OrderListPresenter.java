/*
 * Connects the order list view to OrderListModel: each getOrderList reads the url from the view at
 * call time and sends the page as a decimal string, e.g. 3 as "3"; results return through
 * finishData.
 */
package com.lorvevel.zhisheng.main.order;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    OrderListView view;
    Activity activity;
    OrderListModel model;

    public OrderListPresenter(Activity activity, OrderListView view) {
        this.view = view;
        this.activity = activity;
        model = new OrderListModel(view, activity);
    }

    public void getOrderList(int page) {
        String url = view.getUrl();
        model.getOrderList(url, page + "");
    }


}
