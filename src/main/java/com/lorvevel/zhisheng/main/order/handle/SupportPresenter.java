/*
 * Reads the current page from the view and passes it to a model built around the same view and
 * activity. Results go straight from the model to the view.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class SupportPresenter extends BasePresenter<SupportView> {
    Activity activity;

    SupportView view;

    SupportModel model;

    public SupportPresenter(Activity activity, SupportView view) {

        this.view = view;
        this.activity = activity;
        model = new SupportModel(view,activity);
    }


    public void getSupport() {

        String page = view.getPage();
        model.getSupport(page);


    }
}
