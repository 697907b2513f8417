/*
 * Network side of the appoint screen, working through HttpData. searchWorker sends a parameter map
 * to searchSite. dispatchOrder sends an order id, a parameter map and a flag. Each success goes to
 * the view's finishData overload that matches the reply type; each failure goes only to
 * BaseObserver's own handling.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class AppointOrderModel {
    AppointOrderView view;
    private Context context;

    public AppointOrderModel(AppointOrderView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * params comes from the presenter with keys type, site_id and page.
     */
    public void searchWorker(Map<String, String> params) {
        HttpData.getInstance().searchSite(params, new BaseObserver<SiteData>(context) {
            @Override
            public void onSuccess(SiteData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {

                super.onFailure(code, message);
            }
        });
    }

    /**
     * flag is passed unchanged as the last argument to HttpData.dispatchOrder.
     */
    public void dispatchOrder(String id, Map<String, String> params, int flag) {
        HttpData.getInstance().dispatchOrder(id, params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                // Because data is an IsOk, the call resolves to finishData(IsOk), not the SiteData
                // overload.
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {

                super.onFailure(code, message);
            }
        }, flag);
    }
}
