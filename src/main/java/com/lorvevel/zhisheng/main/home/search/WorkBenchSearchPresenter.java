/*
 * Turns the view's current search text and type into a request map and passes it to the model. The
 * view is read at call time, so the checkbox state and text at that moment decide the query.
 */
package com.lorvevel.zhisheng.main.home.search;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class WorkBenchSearchPresenter extends BasePresenter<WorkBenchSearchView> {

    private Activity activity;
    private WorkBenchSearchView benchSearchView;
    private WorkBenchSearchModel searchModel;


    public WorkBenchSearchPresenter(WorkBenchSearchView benchSearchView, Activity activity) {
        this.benchSearchView = benchSearchView;
        this.activity = activity;
        searchModel = new WorkBenchSearchModel(benchSearchView, activity);
    }

    /**
     * Builds the search request for the given page from the view's current state.
     */
    public void startSearch(int page) {
        int type = benchSearchView.getType();
        String content = benchSearchView.getSearchContent();
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("type", "order");
        requestMap.put("page", page + "");
        // Only type 1 sends the text as "mobile"; every other type, including the initial 0, sends
        // it as "order_no". For example, type 1, page 2 and text "123" give type=order, page=2,
        // mobile=123.
        if (type == 1) {
            requestMap.put("mobile", content);
        }else {
            requestMap.put("order_no", content);
        }
        searchModel.getWorkBenchBySearch(requestMap);
    }
}
