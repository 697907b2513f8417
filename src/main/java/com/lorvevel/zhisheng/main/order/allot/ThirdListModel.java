/*
 * Fetches one page of the third list through HttpData. A successful reply goes to the view's
 * finishData. A failure goes only to BaseObserver's own handling, so the view is not told about
 * it.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class ThirdListModel {
    ThirdListView view;
    private Context context;

    public ThirdListModel(ThirdListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * page is the string produced by the view's getPage, for example "2".
     */
    public void getThirdList(String page) {
        HttpData.getInstance().getThirdList(page, new BaseObserver<ThirdListData>(context) {
            @Override
            public void onSuccess(ThirdListData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {

                super.onFailure(code, message);
            }
        });
    }
}
