/*
 * Runs the client search request through HttpData and hands the parsed ChooseClientData to the
 * view. The response may be null or hold an empty list; ChooseClientActivity.finishData handles
 * both by showing the empty view.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class ChooseClientModel {

    private Context context;
    private ChooseClientView chooseClientView;

    public ChooseClientModel(Context context, ChooseClientView chooseClientView) {
        this.context = context;
        this.chooseClientView = chooseClientView;
    }

    public void searchClient(Map<String, String> map) {
        HttpData.getInstance().search(map, new BaseObserver<ChooseClientData>(context) {
            @Override
            public void onSuccess(ChooseClientData response) {
                chooseClientView.finishData(response);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Failures go only to BaseObserver's handling, so the view keeps its previous
                // results.
                super.onFailure(errorCode, message);
            }
        });
    }

}
