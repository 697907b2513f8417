/*
 * Sends the search request map to the order-search endpoint and reports the parsed OrderListData
 * to the view through onFinished. Only success is handled here. Error handling is left to
 * BaseObserver, which gets the context.
 */
package com.lorvevel.zhisheng.main.home.search;

import android.content.Context;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class WorkBenchSearchModel {
    private WorkBenchSearchView searchView;
    private Context context;

    public WorkBenchSearchModel(WorkBenchSearchView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
    }

    public void getWorkBenchBySearch(Map<String, String> requestMap) {
        // The callback arrives asynchronously, after getWorkBenchBySearch has already returned.
        HttpData.getInstance().searchOrder(requestMap, new BaseObserver<OrderListData>(context) {

            @Override
            public void onSuccess(OrderListData orderListData) {
                searchView.onFinished(orderListData);
            }
        });
    }
}
