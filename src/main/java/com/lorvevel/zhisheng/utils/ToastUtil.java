/*
 * Shows short toasts with plain text.
 */
package com.lorvevel.zhisheng.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short plain toasts.
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        // The toast is shown at once; there is no handle kept to cancel it.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
