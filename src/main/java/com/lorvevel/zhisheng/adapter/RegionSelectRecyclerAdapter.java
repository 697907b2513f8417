/*
 * Shows RegionModel items in a RecyclerView. Each row inflates region_select_recycler_item into a
 * RegionSelectRecyclerViewHolder, which gets the context and listener held by the base class, and
 * binding hands that holder the model at its position.
 */
package com.lorvevel.zhisheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.entity.RegionModel;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.RegionSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectRecyclerAdapter extends BaseRecyclerAdapter<RegionSelectRecyclerViewHolder> {
    private List<RegionModel> dataList = new ArrayList<>();

    public RegionSelectRecyclerAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. A null list is
     * accepted and shows zero rows.
     */
    public void refData(List<RegionModel> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public RegionSelectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.region_select_recycler_item, parent, false);
        return new RegionSelectRecyclerViewHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(RegionSelectRecyclerViewHolder holder, int position) {
        holder.setContent(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check lets refData(null) empty the view without onBindViewHolder ever reading
        // from a null list.
        return dataList == null ? 0 : dataList.size();
    }
}
