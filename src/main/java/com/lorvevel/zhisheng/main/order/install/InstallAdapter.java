/*
 * Shows install or repair entries in a RecyclerView, one item_install_method row per entry. Each
 * row is bound through an InstallHolder that shares the adapter's listener. setData swaps the
 * whole list and redraws.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class InstallAdapter extends BaseRecyclerAdapter<InstallHolder> {
    private List<InstallMethodData.InstallBean> beanList = new ArrayList<>();

    public InstallAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public InstallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_install_method, parent, false);
        return new InstallHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(InstallHolder holder, int position) {
        holder.setContent(beanList.get(position));
    }

    public void setData(List<InstallMethodData.InstallBean> data) {
          // The list is stored by reference, so later changes the caller makes to it show up on
          // the next redraw; null is accepted.
          this.beanList = data;

         notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list from setData yields zero items, so onBindViewHolder is never reached for it.
        return beanList == null ? 0 : beanList.size();
    }
}
