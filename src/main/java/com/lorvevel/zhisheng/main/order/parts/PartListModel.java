/*
 * Sends the part list and part application requests through the HttpData singleton. Each
 * successful result goes straight to PartListView.finishData, with the overload chosen by the
 * result type. Failures are left to BaseObserver's handling, and no view method is called for them
 * here.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class PartListModel {

    private Context context;
    private PartListView view;

    public PartListModel(Context context, PartListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * id is the product id and page a decimal string, both as supplied by PartListPresenter.
     */
    public void getPartList(String id, String page) {
        HttpData.getInstance().getPartList(id, page, new BaseObserver<PartListData>(context) {
            @Override
            public void onSuccess(PartListData listData) {
                view.finishData(listData);
            }

            @Override
            public void onFailure(int code, String responseString) {
                super.onFailure(code, responseString);
            }
        });
    }

    /**
     * id is the order id, and params holds the single "parts" entry built by the presenter.
     */
    public void applyParts(String id, Map<String, String> params) {
        HttpData.getInstance().applyParts(id, params, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                view.finishData(isOk);
            }

            @Override
            public void onFailure(int code, String responseString) {
                super.onFailure(code, responseString);
            }
        });
    }
}
