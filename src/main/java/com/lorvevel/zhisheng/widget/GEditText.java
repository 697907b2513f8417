/*
 * Builds a horizontal row in code: an EditText with weight 1, and after it an optional tip
 * TextView. Layout attributes are read once in the constructor. The field and the tip report taps
 * to the one OnClickHFEditText listener. startTimer and the tick Runnable share secondsLeft:
 * startTimer sets it and disables the tip, and tick counts it down once a second through
 * postDelayed until the tip text comes back. Detaching the view removes any pending tick.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.utils.DensityUtil;

/**
 * An input field with an optional tappable tip at its right (app:gedit_tip, e.g. for asking an SMS
 * code). startTimer counts down on the tip, which ignores taps until the count ends. The field takes
 * android:hint, android:inputType and android:maxLength from the layout. The field and the tip are
 * the first and second child.
 */
public class GEditText extends LinearLayout {
    private final EditText editText;
    private final TextView tipView;
    private final String tipText;
    /**
     * Can be null, in which case taps do nothing.
     */
    private OnClickHFEditText onClickHFEditText;
    /**
     * Above zero while a countdown is running.
     */
    private int secondsLeft;

    /**
     * Each run takes one second off. Starting from 3, the tip shows 3, 2, 1, and on the third tick
     * the count reaches 0, the tip is re-enabled and its text restored.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                showCount();
                // Posting on the view puts the tick on the UI thread, so the tip is updated from
                // there.
                postDelayed(this, 1000);
            } else {
                tipView.setEnabled(true);
                tipView.setText(tipText);
            }
        }
    };

    public GEditText(Context context) {
        this(context, null);
    }

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // android:hint, inputType and maxLength are read through this styleable, so the field can
        // be configured like a plain EditText.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GEditText);
        String hint = a.getString(R.styleable.GEditText_android_hint);
        int inputType = a.getInt(R.styleable.GEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        // 0 means no maxLength was given, and the field then gets no length filter.
        int maxLength = a.getInt(R.styleable.GEditText_android_maxLength, 0);
        tipText = a.getString(R.styleable.GEditText_gedit_tip);
        // The values are read out into locals first, because the TypedArray cannot be used after
        // recycle.
        a.recycle();

        editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // A width of 0 with weight 1 lets the field take whatever width the tip leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // 8dp of padding on every side of the tip.
        int padding = DensityUtil.dip2px(context, 8);
        tipView = new TextView(context);
        tipView.setText(tipText);
        tipView.setGravity(Gravity.CENTER);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setBackgroundResource(R.drawable.gedit_tip_bg);
        tipView.setTextColor(getResources().getColor(R.color.white));
        // Without a tip text the tip is GONE, so the field takes the full width.
        tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while a count is running is ignored.
                if (secondsLeft <= 0 && onClickHFEditText != null) {
                    onClickHFEditText.onClickTip();
                }
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickHFEditText != null) {
                    onClickHFEditText.onClickEditText();
                }
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    /** Shows the seconds left on the tip, one less each second; the tip comes back at zero. */
    public void startTimer(int seconds) {
        // Any pending tick is removed first, so a restart never runs two countdowns at once.
        removeCallbacks(tick);
        secondsLeft = seconds;
        tipView.setEnabled(false);
        showCount();
        // The first tick comes one second after the initial count is shown.
        postDelayed(tick, 1000);
    }

    private void showCount() {
        tipView.setText(secondsLeft + "秒后重新获取");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If the view is detached mid-count, no tick runs after it has left the window.
        removeCallbacks(tick);
    }

    public void setOnClickHFEditText(OnClickHFEditText listener) {
        onClickHFEditText = listener;
    }

    public interface OnClickHFEditText {
        void onClickTip();

        void onClickEditText();
    }
}
