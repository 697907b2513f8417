/*
 * Abstract base for plain list adapters that keeps the given context and ViewHolderListener in
 * protected fields for subclasses building rows.
 */
package com.lorvevel.zhisheng.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

public abstract class BaseListAdapter extends BaseAdapter {
    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseListAdapter(Context context, ViewHolderListener viewHolderListener) {
        this.context = context;
        this.viewHolderListener = viewHolderListener;
    }
}
