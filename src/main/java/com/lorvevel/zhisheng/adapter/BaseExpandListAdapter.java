/*
 * Abstract base for expandable list adapters that keeps the context and ViewHolderListener passed
 * in, for subclasses to use when they build group and child views.
 */
package com.lorvevel.zhisheng.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

public abstract class BaseExpandListAdapter extends BaseExpandableListAdapter {
    protected Context context;
    protected ViewHolderListener viewHolderListener;

    public BaseExpandListAdapter(Context context, ViewHolderListener viewHolderListener) {
        this.context = context;
        this.viewHolderListener = viewHolderListener;
    }
}
