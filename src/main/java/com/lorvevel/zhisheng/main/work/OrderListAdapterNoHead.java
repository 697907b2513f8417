/*
 * Header-less recycler adapter that inflates one order row layout per item. It binds each
 * position's OrderBean into an OrderListHolder and reports clicks through the listener passed in.
 * setData replaces the list and redraws every row.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapterNoHead extends BaseRecyclerAdapter<OrderListHolder> {
    /**
     * Empty by default so the list shows nothing until data arrives.
     */
    private List<OrderListData.OrderBean> beanList = new ArrayList<>();

    public OrderListAdapterNoHead(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public OrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new OrderListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(OrderListHolder holder, int position) {
        holder.setContent(position, beanList.get(position));
    }

    public void setData(List<OrderListData.OrderBean> data) {
        this.beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData shows as zero rows instead of failing.
        return beanList == null ? 0 : beanList.size();
    }
}
