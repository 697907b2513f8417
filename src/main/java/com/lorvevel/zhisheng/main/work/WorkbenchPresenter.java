/*
 * Thin presenter that builds a WorkbenchModel wired straight to the view and activity context,
 * then forwards getPlatform to it.
 */
package com.lorvevel.zhisheng.main.work;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class WorkbenchPresenter extends BasePresenter<WorkbenchView> {
    Activity activity;
    WorkbenchView view;
    WorkbenchModel model;

    public WorkbenchPresenter(Activity activity, WorkbenchView view) {
        this.view = view;
        this.activity = activity;
        model = new WorkbenchModel(view, activity);
    }

    public void getPlatform() {
        model.getPlatform();
    }
}
