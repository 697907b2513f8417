/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), which no package registry
 * serves; written for this project from how its code calls it.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a header (R.id.swipe_refresh_header) above a target (R.id.swipe_target) and a footer
 * (R.id.swipe_load_more_footer) below it; at rest only the target shows. Refreshing starts with
 * setRefreshing(true) or by pulling the target down past the header's height while it is at its top;
 * loading more starts with setLoadingMore(true) or by pulling it up past the footer's height while it
 * is at its end. Either tells the header/footer trigger and then the listener; setRefreshing(false)
 * and setLoadingMore(false) complete and reset.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private int status = STATUS_IDLE;
    /** How far the target is moved: positive shows the header, negative the footer. */
    private int offset;

    private final int touchSlop;
    private float lastY;
    /** The header or footer being pulled by a touch, else null. */
    private View dragView;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
    }

    public void setRefreshHeaderView(View view) {
        headerView = replaceChild(headerView, view);
    }

    public void setLoadMoreFooterView(View view) {
        footerView = replaceChild(footerView, view);
    }

    private View replaceChild(View old, View view) {
        if (old != view) {
            if (old != null && old.getParent() == this) {
                removeView(old);
            }
            if (view != null && view.getParent() == null) {
                addView(view);
            }
        }
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status != STATUS_IDLE) {
                return;
            }
            SwipeTrigger trigger = triggerOf(headerView);
            if (trigger != null) {
                trigger.onPrepare();
                trigger.onMove(heightOf(headerView), false, true);
            }
            // Refreshing starts at once and the listener is called before this method returns. The
            // library instead first scrolls the header into place and calls onRefresh only when
            // that scroll ends.
            startRefresh();
        } else if (status == STATUS_REFRESHING) {
            complete(headerView);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (status != STATUS_IDLE || !loadMoreEnabled) {
                return;
            }
            SwipeTrigger trigger = triggerOf(footerView);
            if (trigger != null) {
                trigger.onPrepare();
                trigger.onMove(-heightOf(footerView), false, true);
            }
            startLoadMore();
        } else if (status == STATUS_LOADING_MORE) {
            complete(footerView);
        }
    }

    private void startRefresh() {
        status = STATUS_REFRESHING;
        moveTo(heightOf(headerView));
        SwipeTrigger trigger = triggerOf(headerView);
        if (trigger != null) {
            trigger.onRelease();
        }
        if (headerView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) headerView).onRefresh();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        status = STATUS_LOADING_MORE;
        moveTo(-heightOf(footerView));
        SwipeTrigger trigger = triggerOf(footerView);
        if (trigger != null) {
            trigger.onRelease();
        }
        if (footerView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) footerView).onLoadMore();
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void complete(View view) {
        status = STATUS_IDLE;
        SwipeTrigger trigger = triggerOf(view);
        if (trigger != null) {
            trigger.onComplete();
            trigger.onMove(0, true, true);
        }
        moveTo(0);
        if (trigger != null) {
            trigger.onReset();
        }
    }

    private static SwipeTrigger triggerOf(View view) {
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : null;
    }

    private static int heightOf(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /**
     * The offset jumps straight to y and the children are laid out again on the next pass. The
     * library scrolls there over a set duration and calls the trigger's onMove along the way.
     */
    private void moveTo(int y) {
        if (offset != y) {
            offset = y;
            requestLayout();
        }
    }

    // ----- pull gesture -----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one touch sequence; returns whether a header or footer is being pulled. */
    private boolean track(MotionEvent ev) {
        // Only getY of the event's first pointer is read, and secondary pointers going down or up
        // are not told apart. The library keeps an active pointer id across multi-touch.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (dragView == null) {
                    if (status != STATUS_IDLE || targetView == null) {
                        break;
                    }
                    if (dy > touchSlop && headerView != null && !targetView.canScrollVertically(-1)) {
                        dragView = headerView;
                    } else if (dy < -touchSlop && loadMoreEnabled && footerView != null
                            && !targetView.canScrollVertically(1)) {
                        dragView = footerView;
                    }
                    if (dragView != null) {
                        lastY = ev.getY();
                        SwipeTrigger trigger = triggerOf(dragView);
                        if (trigger != null) {
                            trigger.onPrepare();
                        }
                    }
                } else {
                    // The target follows the finger one to one. The library scales the pull by a
                    // drag ratio, so there the finger moves further than the header does.
                    int y = dragView == headerView ? Math.max(0, (int) dy) : Math.min(0, (int) dy);
                    moveTo(y);
                    SwipeTrigger trigger = triggerOf(dragView);
                    if (trigger != null) {
                        trigger.onMove(y, false, false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragView != null) {
                    View view = dragView;
                    dragView = null;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= heightOf(view)) {
                        if (view == headerView) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    } else {
                        SwipeTrigger trigger = triggerOf(view);
                        if (trigger != null) {
                            trigger.onRelease();
                        }
                        moveTo(0);
                        if (trigger != null) {
                            trigger.onReset();
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return dragView != null;
    }

    // ----- measure and layout: header above the target, footer below it -----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (targetView != null) {
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            targetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = b - t - getPaddingBottom() + offset;
        if (targetView != null) {
            targetView.layout(left, top, left + targetView.getMeasuredWidth(), top + targetView.getMeasuredHeight());
            bottom = top + targetView.getMeasuredHeight();
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerView.getMeasuredHeight());
        }
    }
}
