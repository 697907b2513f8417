/*
 * Contract used by PartListPresenter and PartListModel: two finishData overloads receive results,
 * and the getters supply the request inputs.
 */
package com.lorvevel.zhisheng.main.order.parts;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

import java.util.List;

public interface PartListView extends BaseView {

    void finishData(PartListData partListData);

    void finishData(IsOk isOk);

    String getPage();

    String getOrderId();

    List<PartListData.PartBean> getList();

    String getProductId();
}
