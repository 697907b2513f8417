/*
 * RecyclerView adapter that inflates item_service_item rows and gives each bean to a
 * ServiceItemHolder. It passes the constructor's listener to every holder so row taps reach the
 * activity.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceItemAdapter extends BaseRecyclerAdapter<ServiceItemHolder> {
    private List<ServiceItemData.ServiceItemBean> beanList = new ArrayList<>();

    public ServiceItemAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public ServiceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_item, parent, false);
        return new ServiceItemHolder(context,view,viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ServiceItemHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    /**
     * Stores the caller's list reference itself rather than a copy, then redraws every row. A null
     * list is allowed and shows nothing.
     */
    public void setData(List<ServiceItemData.ServiceItemBean> list){
        beanList=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return beanList==null?0:beanList.size();
    }
}
