/*
 * Turns a list of SiteBean entries into RecyclerView rows. Each row is inflated from
 * item_site_list into an AppointListHolder, and the bean at that position is bound to it. The
 * listener given to the constructor is passed to every holder.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.allot.SiteData;

import java.util.ArrayList;
import java.util.List;

public class AppointListAdapter extends BaseRecyclerAdapter<AppointListHolder> {
    /**
     * Starts empty, so the list shows zero rows until setData is called.
     */
    private List<SiteData.SiteBean> beanList = new ArrayList<>();

    public AppointListAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public AppointListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list without attaching, so the XML root's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_site_list, parent, false);
        return new AppointListHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(AppointListHolder holder, int position) {
        // The holder writes only the bean's name into its row.
        holder.setContent(beanList.get(position));
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row. A null list
     * shows as zero rows.
     */
    public void setData(List<SiteData.SiteBean> data) {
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
