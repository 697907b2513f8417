/*
 * Validates a part review entered in the view and, when the input is complete, passes it to
 * CheckPartModel.confirmPart as form fields along with the part id. checkParts pulls every value
 * from CheckPartView and builds the field map for the chosen state. It stops with a toast at the
 * first missing or too-short value, so the model is only called with a complete map.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CheckPartPresenter extends BasePresenter<CheckPartView> {

    private Context context;
    private CheckPartView view;
    private CheckPartModel model;

    public CheckPartPresenter(Context context, CheckPartView view) {
        this.context = context;
        this.view = view;
        this.model = new CheckPartModel(context, view);
    }

    public void checkParts() {
        String partId = view.getPartId();
        int state = view.getState();
        String expressName = view.getExpressName();
        String expressNo = view.getExpressNo();
        boolean isBack = view.getIsBack();
        String backAddress = view.getBackAddress();
        String refuseInfo = view.getRefuseInfo();
        Map<String, String> params = new HashMap<>();
        params.put("id", partId);
        params.put("state", "" + state);
        // State 1 requires a courier name and number; e.g. isBack false sends part_back "0", and
        // no address check runs.
        if (state == 1) {
            if (TextUtils.isEmpty(expressName)) {
                view.showToast("请选择快递公司");
                return;
            }
            params.put("express_name", expressName);
            if (TextUtils.isEmpty(expressNo)) {
                view.showToast("请填写快递单号");
                return;
            }
            params.put("express_no", expressNo);
            params.put("part_back", isBack ? 1 + "" : 0 + "");
            // The return address is checked only when the part is to be sent back.
            if (isBack && TextUtils.isEmpty(backAddress)) {
                view.showToast("请输入返件地址");
                return;
            }
            params.put("part_back_adr", backAddress);
        } else if (state == -1) {
            // TextUtils.isEmpty also covers null; a reason of 19 characters is rejected and one of
            // 20 passes.
            if (TextUtils.isEmpty(refuseInfo) || refuseInfo.length() < 20) {
                view.showToast("请填写不少于20字的拒绝原因");
                return;
            }
            params.put("refuse_txt", refuseInfo);
        } else {
            view.showToast("请选择审核结果");
            return;
        }
        model.confirmPart(partId, params);
    }
}
