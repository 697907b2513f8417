/*
 * Validates the other-fee form and passes the fee list and fee application requests on to
 * OtherFeeModel. The view supplies every input through its getters. applyFee checks three things
 * in a fixed order: the fee item, then the price, then the description. It shows a toast and stops
 * at the first one that fails. Only when all three pass does it build the request map and call the
 * model.
 */
package com.lorvevel.zhisheng.main.order.fee;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OtherFeePresenter extends BasePresenter<OtherFeeView> {
    private OtherFeeModel model;
    private OtherFeeView view;
    private Context context;

    public OtherFeePresenter(Context context, OtherFeeView view) {
        this.context = context;
        this.view = view;
        model = new OtherFeeModel(context, view);
    }


    /**
     * Passes the view's current page string on to the model. The model gets the view in its
     * constructor and reports results back to it.
     */
    public void getCompanyFee() {

        String page = view.getPage();
        model.getCompanyFee(page);
    }

    public void applyFee() {
        Map<String, String> map = new HashMap<>();
        String order_id = view.getOrderId();
        String price = view.getPrice();
        String desc = view.getDesc();
        OtherFeeData.FeeBean feeBean = view.getFeeBean();
        // A missing fee item is checked first, so the price and description are never read in that
        // case.
        if (feeBean != null) {
            // An item with an empty id is sent as fee_type "mark_name" with fee_id "0". Any item
            // with an id is sent as "other" with its own id.
            if (TextUtils.isEmpty(feeBean.id)) {
                map.put("fee_type", "mark_name");
                map.put("fee_id", "0");
            } else {
                map.put("fee_type", "other");
                map.put("fee_id", feeBean.id);
            }
            if (TextUtils.isEmpty(price)) {
                view.showToast("请输入价格");
            } else {
                map.put("fee", price);
                map.put("fee_name", feeBean.name);
                if (TextUtils.isEmpty(desc)) {
                    view.showToast("请输入费用描述");
                } else {
                    map.put("fee_desc", desc);
                    // Entries already put into the map are simply dropped when a later check
                    // fails, since the map is local.
                    model.applyFee(order_id, map);
                }
            }
        } else {
            view.showToast("请选择费用项目");
        }

    }

}
