/*
 * Arranges one child view per adapter item in wrapping rows and tracks which positions are
 * selected. reloadTags rebuilds every child from the adapter; it runs on setAdapter and on each
 * data change. The checked list of positions is shared by the click handler, the rebuild and
 * refreshSelection, which copies it onto each child's selected state. Measure and layout apply the
 * same wrap rule, so the measured height matches how the rows are placed.
 */
package com.lorvevel.zhisheng.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays its adapter's tags out left to right, starting a new row when one does not fit. A tap selects
 * per the checked mode: NONE ignores taps, SINGLE keeps at most one tag selected (tapping it again
 * clears it), MULTI toggles each tag. Selected tags are set selected (their look follows), and the
 * OnTagSelectListener gets the selected positions.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Holds positions in ascending order. Child index i equals adapter position i because
     * reloadTags adds one child per position, in order.
     */
    private final List<Integer> checked = new ArrayList<>();
    private OnTagSelectListener onTagSelectListener;

    /**
     * Any notifyDataSetChanged or invalidation from the adapter triggers a full rebuild.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        tagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        onTagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter stops its later changes from rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Selection is cleared because positions from the old adapter mean nothing for the new
        // one.
        checked.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadTags();
    }

    /** Deselects every tag. */
    public void clearAllOption() {
        checked.clear();
        refreshSelection();
    }

    private void reloadTags() {
        // Every child is recreated, and getView receives null as convertView, so no view is
        // reused.
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        // Walks backward so removals do not shift indexes not yet visited; remove(int) removes by
        // index here. For example, with checked [1,4] and a count of 3, 4 is dropped and 1 kept.
        for (int i = checked.size() - 1; i >= 0; i--) {
            if (checked.get(i) >= count) {
                checked.remove(i);
            }
        }
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tag = adapter.getView(i, null, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            // If a tag's params are not MarginLayoutParams, addView converts them through
            // checkLayoutParams and generateLayoutParams, so the casts in onMeasure and onLayout
            // hold.
            addView(tag);
        }
        refreshSelection();
    }

    private void onTagClick(int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // Boxed on purpose: remove(Integer) removes the value, while remove(int) would remove by
        // index. With checked [3], tapping tag 3 must empty the list, not look for index 3.
        Integer value = position;
        if (checked.contains(value)) {
            checked.remove(value);
        } else {
            if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                // In SINGLE mode a new tap replaces the old choice. Tapping the chosen tag again
                // takes the contains branch and leaves nothing selected.
                checked.clear();
            }
            checked.add(value);
            Collections.sort(checked);
        }
        refreshSelection();
        if (onTagSelectListener != null) {
            // The listener gets a copy, so it cannot change the internal list. clearAllOption does
            // not call the listener.
            onTagSelectListener.onItemSelect(this, new ArrayList<>(checked));
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(checked.contains(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so every tag stays on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width with nothing counted as used. Padding
            // and margins are taken off inside measureChildWithMargins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Requiring lineWidth > 0 means a tag wider than the row does not leave an empty row
            // before it; it sits alone. For example, with available 300 and widths 120, 120 and
            // 100, the rows are 240 and 100, maxWidth is 240, and height is the sum of both row
            // heights.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes. With no visible child, height stays 0.
        height += lineHeight;
        // resolveSize keeps the content size within an AT_MOST limit and takes the given size
        // under EXACTLY.
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds, applying the same wrap test as onMeasure so the rows line up with
        // the measured height.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + childWidth > available) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and the advance below counts both margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other types makes addView convert them through
     * generateLayoutParams(LayoutParams), so every child ends up with MarginLayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
