/*
 * Pull-to-refresh header for SwipeToLoadLayout that shows refresh progress as text. The layout
 * calls the trigger callbacks as the user drags and as the refresh runs. Each callback replaces
 * the text of the single TextView that init inflates.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.lorvevel.zhisheng.R;

public class RefreshHeaderView extends RelativeLayout implements SwipeRefreshTrigger, SwipeTrigger {
    TextView refreshTextview;

    public RefreshHeaderView(Context context) {
        super(context);
        init();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates refresh_header_view into this view and keeps its text view. Both constructors
        // call this, so the text view is set before any callback can fire.
        refreshTextview = (TextView) View.inflate(getContext(), R.layout.refresh_header_view, this).findViewById(R.id.textview_refresh);
    }

    @Override
    public void onRefresh() {
        refreshTextview.setText("正在刷新");
    }

    @Override
    public void onPrepare() {
        refreshTextview.setText("");
    }

    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        // yScrolled is compared with this header's own height. At or past it the text is "开始刷新",
        // short of it "准备刷新"; for example, a 120 px header dragged 130 px shows the first. A
        // completed refresh shows the return text instead.
        if (!isComplete) {
            if (yScrolled >= this.getHeight())
                refreshTextview.setText("开始刷新");
            else
                refreshTextview.setText("准备刷新");
        } else {
            refreshTextview.setText("返回刷新");
        }
    }

    /**
     * Left empty, so the text from the last onMove stays until onRefresh or another callback
     * changes it.
     */
    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        refreshTextview.setText("刷新成功");
    }

    @Override
    public void onReset() {
        refreshTextview.setText("");
    }

}
