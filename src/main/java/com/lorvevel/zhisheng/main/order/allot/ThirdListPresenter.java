/*
 * Connects ThirdListActivity to ThirdListModel. Each getThirdList call reads the current page from
 * the view and asks the model to fetch it.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class ThirdListPresenter extends BasePresenter<ThirdListView> {
    ThirdListModel model;
    ThirdListView view;
    Activity activity;
    public ThirdListPresenter(Activity activity, ThirdListView view) {
        this.view = view;
        this.activity = activity;
        // The model receives the same view, so replies go straight to the activity without passing
        // through this presenter.
        this.model = new ThirdListModel(view, activity);
    }

    public void getThirdList() {
        String page = view.getPage();
        model.getThirdList(page);
    }
}
