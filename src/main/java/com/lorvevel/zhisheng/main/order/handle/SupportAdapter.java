/*
 * Adapter for the support list. Each row is inflated from item_product_left and filled by the
 * position-aware setContent of SupportHolder, so a tap can report both position and entry.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class SupportAdapter extends BaseRecyclerAdapter<SupportHolder> {
    /**
     * Starts empty so the count is 0 before any data arrives.
     */
    private List<SupportData.ListBean> beanList = new ArrayList<>();

    public SupportAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public SupportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_left, parent, false);
        return new SupportHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(SupportHolder holder, int position) {
        // The two-argument setContent is used so the click callback knows the row's position.
        holder.setContent(position, beanList.get(position));
    }

    public void setData(List<SupportData.ListBean> data) {
        // Stores the caller's list reference and redraws every row. SupportActivity later appends
        // to that same list.
        this.beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return beanList == null ? 0 : beanList.size();
    }
}
