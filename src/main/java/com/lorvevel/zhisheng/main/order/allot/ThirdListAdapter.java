/*
 * Turns a list of ThirdBean entries into RecyclerView rows. Each row is inflated from
 * item_third_list into a ThirdListHolder, and the bean at that position is bound to it. The click
 * listener given to the constructor is passed to every holder.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class ThirdListAdapter extends BaseRecyclerAdapter<ThirdListHolder> {
    private List<ThirdListData.ThirdBean> beanList = new ArrayList<>();

    public ThirdListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public ThirdListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third_list, parent, false);
        return new ThirdListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ThirdListHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row. A null list
     * shows as zero rows through getItemCount.
     */
    public void setData(List<ThirdListData.ThirdBean> data) {
        this.beanList = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder on a null
        // list.
        return beanList == null ? 0 : beanList.size();
    }
}
