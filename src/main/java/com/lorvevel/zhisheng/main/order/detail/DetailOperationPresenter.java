/*
 * Forwards each order-detail action straight to a DetailOperationModel built in the constructor.
 * Results reach the view through the model's callbacks, not through this class.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class DetailOperationPresenter extends BasePresenter<DetailOperationView> {
    DetailOperationModel model;
    DetailOperationView view;
    Activity activity;

    public DetailOperationPresenter(Activity activity, DetailOperationView view) {
        this.view = view;
        this.activity = activity;
        // The model gets the activity as its context for request observers and the same view for
        // success callbacks, so both must be ready before any action is called.
        model = new DetailOperationModel(view, activity);
    }
    //    退件确认
    public void backConfirm(String partId){
        model.backConfirm(partId);
    }
    //    技工领件确认
    public void workerConfirm(String partId){
        model.workerConfirm(partId);
    }

    //    申请备件删除
    public void delPart(String partId){
        model.delPart(partId);
    }

    public void delProject(String id) {
        model.delProject(id);
    }

    public void delFee(String id) {
        model.delFee(id);
    }
}
