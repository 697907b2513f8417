/*
 * Binds PartListData.PartBean rows into PartListHolder views inflated from item_part_list. The
 * list comes from setData, and the position indexes it directly.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class PartListAdapter extends BaseRecyclerAdapter<PartListHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData runs; setData keeps the given reference
     * rather than copying it.
     */
    private List<PartListData.PartBean> beanList = new ArrayList<>();

    public PartListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public PartListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_part_list, parent, false);
        return new PartListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(PartListHolder holder, int position) {
        PartListData.PartBean listBean = beanList.get(position);
        // Uses the position-taking overload so the holder can report the position when the row is
        // clicked.
        holder.setContent(position, listBean);
    }

    public void setData(List<PartListData.PartBean> data) {
        this.beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData yields zero rows instead of an exception.
        return beanList == null ? 0 : beanList.size();
    }
}
