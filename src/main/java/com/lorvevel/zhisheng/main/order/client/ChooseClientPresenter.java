/*
 * Builds the search request for ChooseClientModel from the view's keyword and a page number.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ChooseClientPresenter extends BasePresenter<ChooseClientView> {

    private Context context;
    private ChooseClientView chooseClientView;
    private ChooseClientModel chooseClientModel;

    public ChooseClientPresenter(Context context, ChooseClientView chooseClientView) {
        this.context = context;
        this.chooseClientView = chooseClientView;
        chooseClientModel = new ChooseClientModel(context, chooseClientView);
    }

    public void searchClient(int page) {
        Map<String, String> map = new HashMap<>();
        // A fixed type value; with keyword "li" and page 1, the map holds type=customer,
        // search_content=li and page=1.
        map.put("type", "customer");
        map.put("search_content", chooseClientView.getSearchContent());
        // Converted to text because every map value is a String.
        map.put("page", page + "");
        chooseClientModel.searchClient(map);
    }
}
