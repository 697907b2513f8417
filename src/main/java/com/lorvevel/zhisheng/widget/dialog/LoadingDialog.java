/*
 * A titleless spinner dialog built from the dialog_loading layout, whose text setMessage sets.
 */
package com.lorvevel.zhisheng.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;

/**
 * A small modal spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        // A touch outside does not close it; the back key still cancels unless a caller turns that
        // off.
        setCanceledOnTouchOutside(false);
        messageView = (TextView) findViewById(R.id.loading_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
