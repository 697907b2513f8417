/*
 * Validates the handle-order form read from HandleOrderView and sends it to HandleOrderModel.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HandleOrderPresenter extends BasePresenter<HandleOrderView> {
    HandleOrderModel model;
    HandleOrderView view;
    Activity activity;
    public HandleOrderPresenter(Activity activity,HandleOrderView view){
        this.view=view;
        this.activity=activity;
        model = new HandleOrderModel(view,activity);
    }

    /**
     * Checks run in order: order id, then state, then the field that state needs. The first
     * failure shows a toast and sends nothing.
     */
    public void handleOrder() {
        String orderId = view.getOrderId();
        if(TextUtils.isEmpty(orderId)){
            view.showToast("工单错误");
        }else {
            String state = view.getState();
            // Both "" (never chosen) and "-1" (cancel picked in the dialog) count as no selection.
            if(TextUtils.isEmpty(state)|| TextUtils.equals("-1",state)){
                view.showToast("请选择受理状态");
            }else {
                String technicals_id = view.getTechnicalsId();
                String refuse_content = view.getRefuseContent();
                Map<String,String> map = new HashMap<>();
                // Refusal ("0") needs non-empty refusal text and sends it as
                // refuse_handle_context. Acceptance ("1") needs a technician id and sends it as
                // technicals_id.
                if("0".equals(state)){//拒绝受理，获取拒绝原因
                    if(TextUtils.isEmpty(refuse_content)){
                        view.showToast("请填写拒绝原因");
                        return;
                    }else {
                        map.put("refuse_handle_context",refuse_content);
                    }
                }else if("1".equals(state)){//受理,获取技术员
                    if(TextUtils.isEmpty(technicals_id)){
                        view.showToast("请选择技术支持");
                        return;
                    }else {
                        map.put("technicals_id",technicals_id);
                    }
                }
                // State is always added last. For example, state "1" with technician "7" sends
                // {technicals_id=7, state=1}.
                map.put("state",state);
                model.handleOrder(orderId,map);
            }
        }

    }
}
