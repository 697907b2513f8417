/*
 * Wraps four HttpData requests for the product picker, each sent with a BaseObserver built on the
 * stored context. The category request reports to finishData. The category-product and
 * customer-product requests both report to finishDataRight, so whichever response arrives last
 * fills the right list. The single-product request reports to finishDataDetail. Every failure
 * falls through to BaseObserver's own onFailure.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class ChooseProductModel {
    private Context context;
    private ChooseProductView chooseProductView;

    public ChooseProductModel( Context context,ChooseProductView chooseProductView) {
        this.context = context;
        this.chooseProductView = chooseProductView;
    }

    public void getProduct(String customer_id,String page) {
        // HttpData takes the page first and the customer id second, the reverse of this method's
        // parameter order.
        HttpData.getInstance().productCats(page,customer_id, new BaseObserver<ChooseProductData>(context) {
            @Override
            public void onSuccess(ChooseProductData data) {
                chooseProductView.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void getProductDetail(String catId, String page) {
        // The same swap applies here: page goes first, then the category id.
        HttpData.getInstance().getProductDetail(page,catId, new BaseObserver<RightData>(context) {
            @Override
            public void onSuccess(RightData data) {
                chooseProductView.finishDataRight(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void getProductByCustomer(String customer_id, String page) {
        // Page is again passed ahead of the customer id.
        HttpData.getInstance().getProductByCustomer(page,customer_id, new BaseObserver<RightData>(context) {
            @Override
            public void onSuccess(RightData data) {
                chooseProductView.finishDataRight(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void getProductInfoByCustomer(String customer_id, String product_id) {
        // Unlike the other three, this passes its arguments in the order received and sends no
        // page.
        HttpData.getInstance().getProductInfoByCustomer(customer_id,product_id, new BaseObserver<ProductDetailData>(context) {
            @Override
            public void onSuccess(ProductDetailData data) {
                chooseProductView.finishDataDetail(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
