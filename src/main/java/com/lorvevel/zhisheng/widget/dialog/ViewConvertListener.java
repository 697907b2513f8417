package com.lorvevel.zhisheng.widget.dialog;

/** Sets up the views of a NiceDialog's layout once it is inflated. */
public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
