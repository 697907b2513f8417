package com.lorvevel.zhisheng.widget.dialog;

import android.view.View;

/** Gives a NiceDialog's convert listener the views of the dialog's layout. */
public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }
}
