/*
 * Makes a single-line text field whose keyboard action is search, and turns that action or a
 * hardware Enter press into one callback to an optional listener.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * A one-line field whose keyboard shows a search key; pressing it (or Enter) tells the
 * OnSearchClickListener.
 */
public class SearchEditText extends AppCompatEditText {
    private OnSearchClickListener onSearchClickListener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean search = actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
                if (search && onSearchClickListener != null) {
                    onSearchClickListener.onSearchClick(v);
                }
                // Returns true for a search even with no listener set, so the action is consumed
                // either way. Other actions fall through to default handling.
                return search;
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        onSearchClickListener = listener;
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
