/*
 * Thin presenter that creates ExpressListModel with the same view and activity and forwards the
 * load request to it; results reach the view straight from the model.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class ExpressListPresenter extends BasePresenter<ExpressListView> {

    Activity activity;
    ExpressListModel model;
    ExpressListView view;

    public ExpressListPresenter(Activity activity, ExpressListView view) {
        this.view = view;
        this.activity = activity;
        model = new ExpressListModel(view, activity);
    }


    public void getCompanyExpress() {
        model.getCompanyExpress();
    }
}
