/*
 * Forwards the filter screen's requests to a model it creates with the activity as context.
 */
package com.lorvevel.zhisheng.main.order;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class OrderFilterPresenter extends BasePresenter<OrderFilterView>{

    OrderFilterModel model;
    Activity activity;
    OrderFilterView view;

    public OrderFilterPresenter(Activity activity, OrderFilterView view) {
        this.view = view;
        this.activity = activity;
        model = new OrderFilterModel(view,activity);
    }

    public void getCompanyServices(){
        model.getCompanyServices();
    }

    public void getOrderList(String page){
        // The order request uses whatever URL the view builds at call time, including its current
        // filter parameters.
        String url = view.getUrl();
        model.getOrderListByFilter(url,page);
    }
}
