package com.lorvevel.zhisheng.utils;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose text view takes its looks from the given style (background and text colour).
 */
public class MyToast {

    public static Toast makeTextAnim(Context context, String message, int duration, int styleId) {
        Toast toast = new Toast(context);
        TextView textView = new TextView(new ContextThemeWrapper(context, styleId), null, 0, styleId);
        textView.setText(message);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
