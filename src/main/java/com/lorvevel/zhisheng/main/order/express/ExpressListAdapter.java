/*
 * Adapter that shows one row per express company name in dataList. It inflates item_service_item
 * into the RecyclerView parent and lets each holder set the text and the click handler.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class ExpressListAdapter extends BaseRecyclerAdapter<ExpressListHolder> {

    private List<String> dataList = new ArrayList<>();

    public ExpressListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public ExpressListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_item, parent, false);
        return new ExpressListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ExpressListHolder holder, int position) {
        holder.setContent(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so setData(null) shows an empty list instead of failing in
        // onBindViewHolder.
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<String> dataList) {
        // Keeps the caller's list without copying it, so later changes to that list appear after
        // the next notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
