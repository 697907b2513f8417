/*
 * Requests one page of support data over HTTP and hands a successful result to the view through
 * finishData. On failure only the base observer's own handling runs.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class SupportModel {

    SupportView view;
    private Context context;

    public SupportModel(SupportView supportView, Context context) {
        this.view = supportView;
        this.context = context;
    }


    public void getSupport(String page) {

        HttpData.getInstance().getSupport(page,new BaseObserver<SupportData>(context) {
            @Override
            public void onSuccess(SupportData supportData) {

                view.finishData(supportData);
             }

            @Override
            public void onFailure(int code, String message) {
                // The view gets no callback on failure, so nothing reaches finishData for this
                // request.
                super.onFailure(code, message);
            }
        });
    }
}
