/*
 * Callback the express list screen implements to receive the loaded company names.
 */
package com.lorvevel.zhisheng.main.order.express;

import com.lorvevel.zhisheng.mvp.view.BaseView;

import java.util.List;

public interface ExpressListView extends BaseView {

    void finishData(List<String> list);

}
