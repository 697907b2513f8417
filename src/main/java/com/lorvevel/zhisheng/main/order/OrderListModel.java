package com.lorvevel.zhisheng.main.order;

import android.content.Context;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class OrderListModel {
    OrderListView view;
    private Context context;

    public OrderListModel(OrderListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * page arrives as a decimal string. On success the result goes to finishData, possibly null.
     * On failure BaseObserver's handling runs and finishData gets null.
     */
    public void getOrderList(String url, String page) {
        HttpData.getInstance().getOrder(url, page, new BaseObserver<OrderListData>(context) {
            @Override
            public void onSuccess(OrderListData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.finishData(null);
            }
        });
    }
}
