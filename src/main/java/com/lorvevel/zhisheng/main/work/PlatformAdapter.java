/*
 * Recycler adapter for workbench category rows. It inflates item_work_bench_list, binds each
 * PlatformBean into a PlatformHolder and shows an empty list until setData supplies one.
 * WorkBenchFragment calls setData with each fetched list.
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

public class PlatformAdapter extends BaseRecyclerAdapter<PlatformHolder> {

    private List<PlatformData.PlatformBean> beanList = new ArrayList<>();

    public PlatformAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public PlatformHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_bench_list, parent, false);
        return new PlatformHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(PlatformHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    public void setData(List<PlatformData.PlatformBean> data) {
        // Stores the caller's reference and redraws every row.
        this.beanList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, such as an unset PlatformData.list, counts as zero rows.
        return beanList == null ? 0 :beanList.size();
    }
}
