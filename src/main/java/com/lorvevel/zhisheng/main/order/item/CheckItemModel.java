/*
 * Sends the review verdict through HttpData and hands a successful reply to the view's finishData,
 * which ends the screen.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class CheckItemModel {
    private Context context;
    private CheckItemView view;

    public CheckItemModel(Context context, CheckItemView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The id goes both as its own argument and inside the map under "id". Failures only get
     * BaseObserver's default handling, so the view stays open.
     */
    public void confirmProject(String id, Map<String,String> map){
        HttpData.getInstance().confirmProject(id, map, new BaseObserver<IsOk>(context) {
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
