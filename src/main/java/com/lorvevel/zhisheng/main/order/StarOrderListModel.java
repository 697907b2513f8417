package com.lorvevel.zhisheng.main.order;

import android.content.Context;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class StarOrderListModel {
    StarOrderListView view;
    private Context context;

    public StarOrderListModel(StarOrderListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Only the page string is sent, with no url. Success is forwarded to finishData, possibly
     * null. On failure BaseObserver's handling runs and finishData gets null.
     */
    public void getOrderList(String page) {

        HttpData.getInstance().getStarOrder(page, new BaseObserver<OrderListData>(context) {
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
