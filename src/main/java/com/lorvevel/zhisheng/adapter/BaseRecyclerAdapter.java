/*
 * Abstract base for RecyclerView adapters, generic over the view holder type, that keeps the
 * context and ViewHolderListener for subclasses to pass on to their holders.
 */
package com.lorvevel.zhisheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context              context;
    protected ViewHolderListener viewHolderListener;


    public BaseRecyclerAdapter( Context context, ViewHolderListener viewHolderListener) {
        this.context=context;
        this.viewHolderListener=viewHolderListener;
    }

}
