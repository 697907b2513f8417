/*
 * Adds nothing to TextView; both constructors only pass through, so it behaves exactly like a
 * plain TextView.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The track list's content text (a TextView). */
public class TextViewEn extends TextView {
    public TextViewEn(Context context) {
        super(context);
    }

    public TextViewEn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
