/*
 * Callback through which the loaded message list reaches the screen.
 */
package com.lorvevel.zhisheng.main.order.message;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface MessageListView extends BaseView {

    void finishData(MessageListData data);
}
