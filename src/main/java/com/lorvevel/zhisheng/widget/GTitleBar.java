package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;

/**
 * Title bar: a back button at the left (id gtitlebar_left), a centred title, and at the right a text
 * and/or an icon sharing one click listener. Title, right text and right icon may come from the
 * layout (app:gtitle_text, app:gtitle_right_text, app:gtitle_right_icon).
 */
public class GTitleBar extends RelativeLayout {
    private TextView leftView;
    private TextView titleView;
    private View rightView;
    private ImageView rightIcon;
    private TextView rightText;

    public GTitleBar(Context context) {
        this(context, null);
    }

    public GTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.gtitlebar, this);
        if (getBackground() == null) {
            setBackgroundResource(R.color.main_color);
        }
        leftView = findViewById(R.id.gtitlebar_left);
        titleView = findViewById(R.id.gtitlebar_header);
        rightView = findViewById(R.id.gtitlebar_right);
        rightIcon = findViewById(R.id.gtitlebar_right_icon);
        rightText = findViewById(R.id.gtitlebar_right_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GTitleBar);
        setHeaderTitle(a.getString(R.styleable.GTitleBar_gtitle_text));
        setRightText(a.getString(R.styleable.GTitleBar_gtitle_right_text));
        int icon = a.getResourceId(R.styleable.GTitleBar_gtitle_right_icon, 0);
        if (icon != 0) {
            setRightIcon(icon);
        }
        a.recycle();
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the text at the right; an empty text hides it. */
    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        updateRightVisibility();
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(View.VISIBLE);
        updateRightVisibility();
    }

    private void updateRightVisibility() {
        boolean shown = rightIcon.getVisibility() == View.VISIBLE || rightText.getVisibility() == View.VISIBLE;
        rightView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** The listener receives the left button itself (id R.id.gtitlebar_left). */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /** The listener receives the right area (id R.id.gtitlebar_right). */
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
