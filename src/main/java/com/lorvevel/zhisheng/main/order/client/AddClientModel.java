/*
 * Sends the new client's fields to the server through HttpData and reports success back to the
 * view. Only success reaches the view, through finishData; failures are left to BaseObserver's own
 * handling.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class AddClientModel {

    private Context context;
    private AddClientView addClientView;

    public AddClientModel(Context context, AddClientView addClientView) {
        this.context = context;
        this.addClientView = addClientView;
    }

    public void submitAddClient(Map<String, String> map) {
        // The map keys come from AddClientPresenter: name, mobile, province, city, district and
        // address.
        HttpData.getInstance().submitAddClient(map, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk response) {
                addClientView.finishData(response);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Delegates to BaseObserver so failures are handled as for other requests; the
                // view gets no callback here.
                super.onFailure(errorCode, message);
            }
        });
    }

}
