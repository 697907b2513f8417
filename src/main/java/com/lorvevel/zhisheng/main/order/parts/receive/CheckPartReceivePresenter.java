/*
 * Validates the return form read from the view. It asks the model to confirm the return only when
 * both the courier name and the tracking number are non-empty.
 */
package com.lorvevel.zhisheng.main.order.parts.receive;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CheckPartReceivePresenter extends BasePresenter<CheckPartReceiveView>{
    private Context context;
    private CheckPartReceiveView view;
    private CheckPartReceiveModel model;

    public CheckPartReceivePresenter(Context context, CheckPartReceiveView view) {
        this.context = context;
        this.view = view;
        model = new CheckPartReceiveModel(context,view);
    }
    public void checkParts() {
        String partId = view.getPartId();
        String expressName = view.getExpressName();
        String expressNo = view.getExpressNo();

        Map<String, String> params = new HashMap<>();
        params.put("id",partId);

        // The checks run in order, so at most one toast appears, and the tracking number is not
        // examined while no courier is chosen. For example, courier name "X" with an empty number
        // shows only the tracking-number prompt and sends nothing. TextUtils.isEmpty treats null
        // the same as an empty string.
        if (TextUtils.isEmpty(expressName)) {
            view.showToast("请选择快递公司");
        } else {
            params.put("express_name",expressName);
            if (TextUtils.isEmpty(expressNo)){
                view.showToast("请填写快递单号");
            } else {
                params.put("express_no",expressNo);
                model.workerConfirmPart(partId,params);
            }
        }
    }
}
