/*
 * Builds its model from the activity and view when constructed and forwards each page request
 * unchanged; results go back to the view through the model, not through the presenter.
 */
package com.lorvevel.zhisheng.main.home;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {
        HomeFragmentView view;
        Activity activity;
        HomeFragmentModel model;

        public HomeFragmentPresenter(Activity activity, HomeFragmentView view){
            this.view = view;
            this.activity = activity;
            model = new HomeFragmentModel(view,activity);
        }

        public void getOrderList(String page){
            model.getOrderList(page);
        }
}
