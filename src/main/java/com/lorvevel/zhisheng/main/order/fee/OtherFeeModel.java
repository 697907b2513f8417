/*
 * Wraps HttpData's fee-list and apply-fee calls, each with a BaseObserver built on the stored
 * context. On success the result is passed to the matching finishData overload of the stored view.
 * Failures go to BaseObserver's default handling, and the view hears nothing.
 */
package com.lorvevel.zhisheng.main.order.fee;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

/**
 * Network calls for the fee list and for applying a fee. Successes go straight to the view.
 */
public class OtherFeeModel {
    private Context context;
    private OtherFeeView view;

    public OtherFeeModel(Context context, OtherFeeView view) {
        this.context = context;
        this.view = view;
    }

    public void getCompanyFee(String page) {
        HttpData.getInstance().getCompanyFee(page, new BaseObserver<OtherFeeData>(context) {
            @Override
            public void onSuccess(OtherFeeData data) {
                // OtherFeeActivity.finishData tolerates a null data or list.
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * orderId goes as its own argument alongside the body map.
     */
    public void applyFee(String orderId, Map<String, String> map) {
        HttpData.getInstance().applyFee(orderId, map, new BaseObserver<IsOk>(context) {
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
