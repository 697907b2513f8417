/*
 * Forwards message-list requests from the activity to MessageListModel. The model is built with
 * the same view, so results reach the view directly rather than through this presenter.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class MessageListPresenter extends BasePresenter<MessageListView> {
    private Context context;
    private MessageListView messageListView;

    private MessageListModel model;

    public MessageListPresenter(Context context, MessageListView messageListView) {
        this.context = context;
        this.messageListView = messageListView;

        model = new MessageListModel(context, messageListView);
    }

    public void getMessage(String id) {
        model.getMessageList(id);
    }
}
