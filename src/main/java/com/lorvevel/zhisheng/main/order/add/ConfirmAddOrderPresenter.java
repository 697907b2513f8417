/*
 * Reads the collected order form from the view and flattens it into a map of string fields. It
 * then sends the map through the model, either as a new order or as an edit of an existing one.
 * The model is built with the same view, so the server reply goes straight to the view's
 * finishData and not back through the presenter.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ConfirmAddOrderPresenter extends BasePresenter<ConfirmAddOrderView> {

    private Context context;
    private ConfirmAddOrderView addOrderView;
    private ConfirmAddOrderModel model;

    public ConfirmAddOrderPresenter(Context context, ConfirmAddOrderView addOrderView) {
        this.context = context;
        this.addOrderView = addOrderView;
        model = new ConfirmAddOrderModel(context, addOrderView);

    }

    /**
     * Every nested object in the data, such as clientBean, productData and levelData, must be
     * non-null, or the dereferences below throw before any request is sent.
     */
    public void submitAddOrder(){

        OrderInfoData data = addOrderView.getOrderInfo();



        Map<String,String> params = new HashMap<>();

        params.put("customer_id", data.clientBean.id);
        params.put("customer_name", data.clientBean.name);
        params.put("customer_mobile", data.clientBean.mobile);

        // Joining with an empty string turns the value into its text form, because the map holds
        // only strings.
        params.put("order_type", ("" + data.order_type.value));

        params.put("product_id", data.productData.id);
        params.put("product_name", data.productData.name);
        params.put("buy_time", data.buy_time);

        params.put("service_content_id", data.serviceContentData.id);
        params.put("service_content_name", data.serviceContentData.name);

        params.put("service_mode_id", data.serviceModesData.id);
        params.put("service_mode_name", data.serviceModesData.name);

        params.put("malfunction_id", data.malfunctionData.id);
        params.put("malfunction_name", data.malfunctionData.name);

        params.put("level_id", data.levelData.id);
        params.put("level_name", data.levelData.name);

        params.put("connection_name", data.connection_name);
        params.put("connection_mobile", data.connection_mobile);

        params.put("order_desc", data.order_desc);

        // flag -1: editing an existing order
        if(data.flag == -1){
            // The id is sent both inside the map and as the separate orderId argument to the edit
            // call.
            params.put("id", data.orderId);
            model.submitOrder(data.orderId, params);
        }else{
            // Any flag other than -1, such as 0, creates a new order.
            model.submitOrder(params);
        }

    }
}
