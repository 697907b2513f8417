/*
 * Turns the activity's requests into model calls. It reads the customer id or category id from the
 * view at call time and converts page numbers to strings.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class ChooseProductPresenter extends BasePresenter<ChooseProductView> {
    private Context context;
    private ChooseProductView view;
    private ChooseProductModel model;

    public ChooseProductPresenter(Context context, ChooseProductView view) {
        this.context = context;
        this.view = view;
        model = new ChooseProductModel(context,view);
    }

    public void getProduct(int page) {
        String customer_id = view.getCustomerId();
        // The int page is sent as text, so page 1 becomes "1". The customer id goes through
        // unchanged, including null when the activity received no extra.
        model.getProduct(customer_id,""+page);
    }

    public void getProductDetail(int page) {
        // getCatId may show a toast and return null, and that null is still passed on to the
        // model.
        String catId = view.getCatId();
        model.getProductDetail(catId,""+page);
    }

    public void getProductByCustomer(int page) {
        String customer_id = view.getCustomerId();
        model.getProductByCustomer(customer_id,""+page);
    }

    public void getProductInfoByCustomer(String product_id) {
        String customer_id = view.getCustomerId();
        model.getProductInfoByCustomer(customer_id,""+product_id);
    }
}
