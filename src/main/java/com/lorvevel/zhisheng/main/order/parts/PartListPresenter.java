/*
 * Reads the ids, the page and the list from PartListView and turns them into model requests.
 * applyParts encodes every bean with a positive count as "id,count;" and sends the joined string
 * under "parts".
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartListPresenter extends BasePresenter<PartListView> {

    private Context context;
    private PartListView view;
    private PartListModel model;

    public PartListPresenter(Context context, PartListView view) {
        this.context = context;
        this.view = view;
        this.model = new PartListModel(context, view);
    }

    public void getPartList() {
        String page = view.getPage();
        String productId = view.getProductId();
        model.getPartList(productId, page);
    }

    public void applyParts() {
        String orderId = view.getOrderId();
        List<PartListData.PartBean> partBeanList = view.getList();
        StringBuilder sb = new StringBuilder();
        // E.g. beans (7, count 2) and (9, count 0) give "7,2;", and the bean with count 0 is
        // skipped.
        for (PartListData.PartBean partBean : partBeanList) {
            if (partBean.count > 0) {
                sb.append(partBean.id + "," + partBean.count + ";");
            }
        }
        // Each entry contains at least a comma, a digit and a semicolon, so a length above 1 means
        // at least one part was selected.
        if (sb.length() > 1) {
            Map<String, String> params = new HashMap<>();
            params.put("parts", sb.toString());
            model.applyParts(orderId, params);
        }else {
            view.showToast("暂未选择配件");
        }
    }

}
