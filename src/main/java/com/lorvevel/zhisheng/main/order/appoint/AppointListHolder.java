/*
 * Row holder that shows a SiteBean's name in its site_name text view. It also declares a click
 * callback type that takes a SiteBean.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class AppointListHolder extends BaseRecyclerViewHolder<SiteData.SiteBean> {
    @BindView(R.id.site_name)
    TextView itemName;
    /**
     * The row's root view, as passed to the constructor.
     */
    private View view;

    public AppointListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        this.view = itemView;
    }

    @Override
    public void setContent(final SiteData.SiteBean listBean) {
        itemName.setText(listBean.name);
    }

    /**
     * Extends ViewHolderListener, so an implementer can be passed as the holder's listener.
     */
    interface OnItemClickListener extends ViewHolderListener{
        void itemClick(SiteData.SiteBean listBean);
    }
}
