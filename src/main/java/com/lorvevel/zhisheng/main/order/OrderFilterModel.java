/*
 * Sends the two network requests for the order filter screen through HttpData and hands each
 * successful response to the view's matching finishData overload. Failures go only to
 * BaseObserver's default handling, so the view gets no callback on error.
 */
package com.lorvevel.zhisheng.main.order;

import android.content.Context;

import com.lorvevel.zhisheng.main.order.add.CompanyServiceData;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class OrderFilterModel {
    private Context context;
    OrderFilterView view;

    public OrderFilterModel(OrderFilterView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getCompanyServices(){
        HttpData.getInstance().getCompanyServices("1", new BaseObserver<CompanyServiceData>(context) {
            @Override
            public void onSuccess(CompanyServiceData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void getOrderListByFilter(String url,String page){
        // The URL is the one built by the view's getUrl, and page is passed through unchanged.
        HttpData.getInstance().getOrder(url, page, new BaseObserver<OrderListData>(context) {
            @Override
            public void onSuccess(OrderListData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
