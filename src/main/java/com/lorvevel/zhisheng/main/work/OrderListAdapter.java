/*
 * Recycler adapter that renders order rows from a list of OrderBean. onCreateViewHolder inflates a
 * header holder for TYPE_HEAD and an order row holder for any other type. setData swaps the list
 * and triggers a full rebind. onBindViewHolder passes each position and its bean to the row
 * holder, which reports clicks through the listener given at construction.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Distinct view-type codes compared in onCreateViewHolder and onBindViewHolder.
     */
    private static final int TYPE_HEAD = 200;
    private static final int TYPE_LIST = 201;

    /**
     * Starts empty so getItemCount returns 0 before setData is first called.
     */
    private List<OrderListData.OrderBean> beanList = new ArrayList<>();

    public OrderListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        if (TYPE_HEAD == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_list_head, parent, false);
            // The header gets no listener because its own click handlers start activities
            // directly.
            holder = new OrderListHeadHolder(context, view, null);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
            holder = new OrderListHolder(context, view, viewHolderListener);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_LIST, so bound items are row holders and position indexes
        // beanList directly.
        return TYPE_LIST;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEAD) {
            OrderListHeadHolder headHolder = (OrderListHeadHolder) holder;
            headHolder.setContent(null);
        } else {
            OrderListHolder listHolder = (OrderListHolder) holder;
            listHolder.setContent(position, beanList.get(position));
        }
    }

    public void setData(List<OrderListData.OrderBean> data) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear after the next notify.
        this.beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
}
