/*
 * Draws a scrolling picker of adapter strings and turns vertical drags into changes of the
 * selected index. Touch input adds to a pixel drag offset. Each full item height of offset becomes
 * a call to setCurrentItem, and the leftover offset stays in the drawing. setCurrentItem alone
 * maps any index into range, by wrapping or clamping, and notifies listeners, so both drags and
 * outside callers go through the same path. onDraw reads currentItem and dragOffset to lay out the
 * rows around the centre band.
 */
package com.lorvevel.zhisheng.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of labels: the current item sits in the middle between two lines, with its
 * neighbours above and below; dragging moves it one item per item height. Each change of the current
 * item tells the changing listeners.
 */
public class WheelView extends View {
    private StringWheelAdapter adapter;
    /**
     * Rows that share the view's height. itemHeight divides by it.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Index into the adapter. Once an adapter with items is set, setAdapter and setCurrentItem
     * keep it within 0..count-1.
     */
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float lastY;
    /**
     * Pixel drag not yet turned into whole items. It stays below one item height in size, and it
     * is reset on down, up and cancel.
     */
    private float dragOffset;

    public WheelView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF999999);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(0xFF333333);
        linePaint.setColor(0xFF1E88E5);
    }

    public void setAdapter(StringWheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter adapter pulls the selection to its last item, and an empty one to 0. This
        // clamp does not notify the listeners.
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item; past either end it wraps when cyclic, else it stops at the end. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // When cyclic with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4 and 7 gives 2. Otherwise -1
        // clamps to 0 and 7 to 4.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        // Listeners hear only a real change and get the old and new index. Setting the same index
        // just redraws.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Returns 0 until the view is laid out, which is why onTouchEvent checks the value before
        // dividing.
        return (float) getHeight() / visibleItems;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two 2-pixel lines mark the top and bottom of the middle row's band. They are drawn even
        // when there are no items.
        canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2 + 2, linePaint);
        canvas.drawRect(0, centerY + itemHeight / 2 - 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (count == 0) {
            return;
        }
        // Ascent is negative and descent positive, so this shift moves the baseline so the text is
        // centred on each row's y.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        // With 5 visible rows, half is 3, so rows -3..3 are drawn. The extra row at each edge
        // fills the gap left while dragOffset shifts the rows.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // The same wrap as setCurrentItem, so neighbours of the first item show the last
                // items when cyclic.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Each row sits i item heights from the centre, moved by the drag that has not yet
            // become whole steps.
            float y = centerY + i * itemHeight + dragOffset + textOffset;
            canvas.drawText(adapter.getItem(index), centerX, y, i == 0 ? currentPaint : textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the following move events.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero. With height 40, an offset of 95 gives 2 steps
                // and leaves 15, and -50 gives -1 step and leaves -10.
                int steps = itemHeight > 0 ? (int) (dragOffset / itemHeight) : 0;
                if (steps != 0) {
                    // dragging down brings earlier items into the middle
                    setCurrentItem(currentItem - steps);
                    // Only the whole steps are removed, so the rest of the drag carries into the
                    // next move.
                    dragOffset -= steps * itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
