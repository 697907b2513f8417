/*
 * Binds a list of MessageBean entries to MessageListHolder rows inflated from
 * work_order_track_list_item. setData swaps in a new list and clearData empties it, and each is
 * followed by a full notifyDataSetChanged.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseRecyclerAdapter<MessageListHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<MessageListData.MessageBean> beanList = new ArrayList<>();

    public MessageListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public MessageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_order_track_list_item, parent, false);
        return new MessageListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(MessageListHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    public void setData(MessageListData data) {
        // Keeps data.list itself, not a copy, so a later clearData empties the caller's list too.
        beanList = data.list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void clearData() {
        beanList.clear();
        notifyDataSetChanged();
    }
}
