/*
 * Pulls page, productId and type from the view at call time, then hands them to a model bound to
 * the same view. Because of this, the fragment's current state, such as a just-incremented page,
 * is what gets requested.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class InstallPresenter extends BasePresenter<InstallView> {

    InstallView view;
    Activity activity;
    InstallModel model;
    public InstallPresenter(Activity activity, InstallView view) {
             this.view = view;
             this.activity = activity;

             model = new InstallModel(view,activity);
    }
    public void getInstallMethod() {

        String page = view.getPage();
        String productId = view.getProductId();
        String type = view.getType();

        model.getInstallMethod(productId,type,page);
    }

}
