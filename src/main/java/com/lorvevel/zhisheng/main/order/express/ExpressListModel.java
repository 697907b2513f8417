/*
 * Fetches the company's express names over HTTP and hands a successful list to the view's
 * finishData.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.List;

public class ExpressListModel {

    ExpressListView view;
    private Context context;

    public ExpressListModel(ExpressListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getCompanyExpress() {

        HttpData.getInstance().getCompanyExpress(new BaseObserver<List<String>>(context) {
            @Override
            public void onSuccess(List<String> list) {
                view.finishData(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures get only BaseObserver's default handling; the view is not told about
                // them.
                super.onFailure(code ,msg);
            }
        });
    }
}
