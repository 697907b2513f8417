package com.lorvevel.zhisheng.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

/**
 * Base of the RecyclerView holders: binds the item view and keeps the adapter's context and
 * listener.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseRecyclerViewHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(itemView);
        this.context = context;
        this.viewHolderListener = viewHolderListener;
        ButterKnife.bind(this, itemView);
    }

    public abstract void setContent(T data);
}
