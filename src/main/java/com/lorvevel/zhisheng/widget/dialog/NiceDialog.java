/*
 * A concrete BaseNiceDialog configured entirely by chained setters, which hands view setup to a
 * ViewConvertListener.
 */
package com.lorvevel.zhisheng.widget.dialog;

/**
 * NiceDialog.init().setLayoutId(..).setConvertListener(..)...show(fragmentManager): shows the layout
 * and lets the listener set up its views.
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        // Must be called before showing; the default of 0 names no layout.
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    protected int intLayoutId() {
        return layoutId;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener the layout is shown exactly as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
