/*
 * Shows a message with cancel and confirm buttons from the base_dialog layout. The message can be
 * set before or after the dialog is created: setMessage stores it, and onCreate copies it to the
 * view. The optional OnItemCheckListener runs only when confirm is tapped.
 */
package com.lorvevel.zhisheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;

/**
 * Confirm dialog: a message with cancel and confirm. Confirm tells the OnItemCheckListener and
 * closes; cancel only closes.
 */
public class BaseDialog extends Dialog {
    private TextView messageView;
    /**
     * Kept so that a message set before onCreate still appears once the view exists.
     */
    private String message;
    private OnItemCheckListener onItemCheckListener;

    public BaseDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog);
        messageView = findViewById(R.id.base_dialog_message);
        // If no message was ever set, the text is null and the view shows nothing.
        messageView.setText(message);
        findViewById(R.id.base_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.base_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener may open
                // another dialog.
                dismiss();
                if (onItemCheckListener != null) {
                    onItemCheckListener.onItemCheck();
                }
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
        // messageView is null until onCreate, and then only the stored value is updated.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        onItemCheckListener = listener;
    }

    public interface OnItemCheckListener {
        void onItemCheck();
    }
}
