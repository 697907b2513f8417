/*
 * Supplies SiteData.SiteBean rows to a RecyclerView. Each row is inflated from item_site_list into
 * an AllotListHolder, which fills the row from the bean at that position, and setData replaces the
 * list and redraws every row.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class AllotListAdapter extends BaseRecyclerAdapter<AllotListHolder> {

    /**
     * Starts empty, so getItemCount is zero until setData is called.
     */
    private List<SiteData.SiteBean> beanList = new ArrayList<>();

    public AllotListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public AllotListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row layout's root are
        // not applied.
        View v = View.inflate(context , R.layout.item_site_list , null);
        return new AllotListHolder(context, v, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(AllotListHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    public void setData(List<SiteData.SiteBean> data) {
        // Keeps the caller's list rather than a copy, so later changes to that list show up only
        // after another notify call; null is accepted and shows no rows.
        beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads from a null list.
        return beanList == null? 0 : beanList.size();
    }
}
