/*
 * Connects the starred list view to StarOrderListModel: each getOrderList pulls the page string
 * from the view through getPage at call time and sends it with no url, and results return through
 * finishData.
 */
package com.lorvevel.zhisheng.main.order;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class StarOrderListPresenter extends BasePresenter<StarOrderListView> {
    StarOrderListView view;
    Activity activity;
    StarOrderListModel model;

    public StarOrderListPresenter(Activity activity, StarOrderListView view) {
        this.view = view;
        this.activity = activity;
        model = new StarOrderListModel(view, activity);
    }

    public void getOrderList() {
        String page = view.getPage();
        model.getOrderList(page );
    }
}
