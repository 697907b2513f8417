package com.lorvevel.zhisheng.main.order.appoint;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AppointOrderPresenter extends BasePresenter<AppointOrderView> {
    AppointOrderModel model;
    AppointOrderView view;
    Activity activity;

    public AppointOrderPresenter(Activity activity, AppointOrderView view) {
        this.view = view;
        this.activity = activity;
        // The activity serves as the Context for the model's requests.
        this.model = new AppointOrderModel(view, activity);
    }


    /**
     * type is always "worker". site_id is put even when null, which a HashMap accepts. The page is
     * read from the view.
     */
    public void searchWorker(String site_id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "worker");
        params.put("site_id", site_id);
        params.put("page", view.getPage());
        model.searchWorker(params);
    }

    public void dispatchOrder() {
    }
}
