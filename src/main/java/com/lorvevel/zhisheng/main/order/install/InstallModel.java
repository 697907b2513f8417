/*
 * Fetches one page of install or repair entries over HTTP for a product and type, and passes a
 * successful result to the view's finishData.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class InstallModel {
    InstallView view;
    private Context context;

    public InstallModel(InstallView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getInstallMethod(String productId, String type, String page) {

        // Arguments reach HttpData in the order page, productId, type, which differs from the
        // order this method takes them.
        HttpData.getInstance().getInstallMethod(page, productId, type, new BaseObserver<InstallMethodData>(context) {
            @Override
            public void onSuccess(InstallMethodData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures get only the base observer's handling; the view is not called.
                super.onFailure(code, message);
            }
        });

    }

}
