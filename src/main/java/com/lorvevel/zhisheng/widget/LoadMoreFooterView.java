/*
 * Turns SwipeToLoadLayout's load-more callbacks into text on the footer's only label. onMove
 * chooses between "pull up" and "release" by how far the footer has been pulled compared with its
 * own height. Loading and completion show their own texts, and prepare and reset clear the label.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.lorvevel.zhisheng.R;

/**
 * Footer for SwipeToLoadLayout that only updates its text label through each load-more cycle.
 */
public class LoadMoreFooterView extends RelativeLayout implements SwipeLoadMoreTrigger, SwipeTrigger {
    /**
     * Set by init from both constructors.
     */
    TextView loadMoreTextview;

    public LoadMoreFooterView(Context context) {
        super(context);
        init();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With a root given, inflate returns this view, so the label is looked up under it.
        loadMoreTextview = (TextView) View.inflate(getContext(), R.layout.load_more_footer_view, this).findViewById(R.id.textview_load_more);
    }

    @Override
    public void onLoadMore() {
        // Shown while the load runs.
        loadMoreTextview.setText("正在加载");
    }

    @Override
    public void onPrepare() {
        // Cleared as the footer starts to appear, so no text from the last cycle remains.
        loadMoreTextview.setText("");
    }

    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        // isComplete is true for moves after loading has finished, and the label then keeps the
        // completed text.
        if (!isComplete) {
            // The footer is pulled upwards, so yScrolled is negative; its own height is the threshold.
            if (-yScrolled >= this.getHeight())
                loadMoreTextview.setText("释放加载更多");
            else
                loadMoreTextview.setText("上拉加载更多");
        } else {
            // For example, once loading is done and the footer is scrolled back, it keeps showing
            // completed.
            loadMoreTextview.setText("加载完成");
        }
    }

    /**
     * The label keeps the release text until onLoadMore replaces it.
     */
    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        // onComplete shows the same text that onMove shows once loading is complete.
        loadMoreTextview.setText("加载完成");
    }

    @Override
    public void onReset() {
        // Cleared when the footer has gone back.
        loadMoreTextview.setText("");
    }

}
