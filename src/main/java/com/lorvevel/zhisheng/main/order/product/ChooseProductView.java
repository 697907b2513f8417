/*
 * Declares what a product-choosing screen supplies, a category id and a customer id. It also
 * declares the three results the screen receives: chooser data, a right-hand list and a product
 * detail.
 */
package com.lorvevel.zhisheng.main.order.product;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ChooseProductView extends BaseView {
    void finishData(ChooseProductData chooseProductData);
    String getCatId();

    void finishDataRight(RightData rightData);

    void finishDataDetail(ProductDetailData productDetailData);

    String getCustomerId();
}
