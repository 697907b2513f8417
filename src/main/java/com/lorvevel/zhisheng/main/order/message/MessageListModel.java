/*
 * Fetches the message list for one order id over HTTP and passes a successful result straight to
 * the view's finishData.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class MessageListModel {
    private Context context;
    private MessageListView messageListView;

    public MessageListModel(Context context, MessageListView messageListView) {
        this.context = context;
        this.messageListView = messageListView;
    }

    public void getMessageList(String id) {
        HttpData.getInstance().getMessageList(id, new BaseObserver<MessageListData>(context) {
            @Override
            public void onSuccess(MessageListData data) {
                messageListView.finishData(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only delegates to BaseObserver, so failure handling is whatever the base class
                // does, and finishData is not called on failure.
                super.onFailure(code, msg);
            }
        });
    }


}
