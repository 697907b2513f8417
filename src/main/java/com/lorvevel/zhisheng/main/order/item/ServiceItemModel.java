/*
 * Issues the service-item screen's two network requests: fetching a page of items and applying a
 * chosen item to an order. Each successful reply goes to the matching finishData overload.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ServiceItemModel {
    private Context context;
    private ServiceItemView view;

    public ServiceItemModel(Context context, ServiceItemView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * id is the order id and page is the page number as a string. On failure only BaseObserver's
     * default handling runs, so finishData isn't called and the shown list stays as it was.
     */
    public void getServiceProject(String id, String page){
        HttpData.getInstance().getServiceProject(id, page, new BaseObserver<ServiceItemData>(context) {
            @Override
            public void onSuccess(ServiceItemData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * A successful reply reaches finishData(IsOk), which shows a toast, posts the refresh event
     * and closes the screen.
     */
    public void applyProject(String id, Map<String,String> map){
        HttpData.getInstance().applyProject(id, map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                view.finishData(isOk);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
