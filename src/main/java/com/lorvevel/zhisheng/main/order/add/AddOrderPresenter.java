/*
 * Sits between the add-order view and AddOrderModel. It checks that the required selections have
 * been read from the view before it starts a request. Company ids come in as ints and are turned
 * into strings for the model. A missing selection produces a toast and no network call.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class AddOrderPresenter extends BasePresenter<AddOrderView> {
    private Context context;
    private AddOrderView addOrderView;
    private AddOrderModel model;

    public AddOrderPresenter(Context context, AddOrderView addOrderView) {
        this.context = context;
        this.addOrderView = addOrderView;
        // The model is given the same view, so its results go straight to the view without passing
        // back through this presenter.
        this.model = new AddOrderModel(context, addOrderView);
    }

    public void getCompanyServices(int company_id) {
        // String concatenation turns the int into its decimal text, for example 12 becomes "12".
        model.getCompanyServices(company_id + "");
    }


    public void getCompanyModes(int company_id) {
        String content_id = addOrderView.getContentId();
        // TextUtils.isEmpty treats both null and "" as not selected.
        if (TextUtils.isEmpty(content_id)) {
            addOrderView.showToast("请先选择服务内容");
            return;
        }
        model.getCompanyModes(company_id + "", content_id);
    }

    public void getCompanyMalfunctions(int company_id,String productId) {
        // Only null is rejected here. An empty product id still reaches the request.
        if (productId == null) {
            addOrderView.showToast("请先选择产品");
            return;
        }
        model.getCompanyMalfunctions(productId, company_id + "");
    }


    public void submitAddOrder(int company_id) {
        // Uses the same null-only product check as getCompanyMalfunctions, and with a product
        // chosen it makes the malfunction request for that product.
        String productId = addOrderView.getProductId();
        if (productId == null) {
            addOrderView.showToast("请先选择产品");
            return;
        }
        model.getCompanyMalfunctions(productId, company_id + "");
    }
}
