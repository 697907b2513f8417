/*
 * Connects the search screen's annotated fields to views found by id in the given root view, and
 * wires the cancel button to onViewClicked through a debouncing click listener. Construction must
 * run on the UI thread after the layout is set, because each lookup is required and fails if the
 * id is missing or has the wrong type. unbind reverses everything once: it nulls every field and
 * detaches the cancel listener.
 */
package com.lorvevel.zhisheng.main.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;
import com.lorvevel.zhisheng.widget.SearchEditText;

public class WorkBenchSearchActivity_ViewBinding implements Unbinder {
  private WorkBenchSearchActivity target;

  /**
   * Cancel button kept only so unbind can remove its click listener.
   */
  private View view2131689807;

  @UiThread
  public WorkBenchSearchActivity_ViewBinding(WorkBenchSearchActivity target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchSearchActivity_ViewBinding(final WorkBenchSearchActivity target, View source) {
    this.target = target;

    View view;
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageViewBack'", ImageView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
    target.linearNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearNull'", LinearLayout.class);
    target.workSearchTv = Utils.findRequiredViewAsType(source, R.id.work_search_tv, "field 'workSearchTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.workSearchOrder = Utils.findRequiredViewAsType(source, R.id.work_search_order, "field 'workSearchOrder'", CheckBox.class);
    target.workSearchMobile = Utils.findRequiredViewAsType(source, R.id.work_search_mobile, "field 'workSearchMobile'", CheckBox.class);
    target.workSearchConfigLayout = Utils.findRequiredViewAsType(source, R.id.work_search_config_layout, "field 'workSearchConfigLayout'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_order_et, "field 'searchEditText'", SearchEditText.class);
    // The cancel button has no field on the activity. It is looked up only to attach the click
    // handler, which forwards the tapped view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.workbench_cancel, "method 'onViewClicked'");
    view2131689807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching released views.
    this.target = null;

    target.imageViewBack = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.btnReload = null;
    target.linearNull = null;
    target.workSearchTv = null;
    target.line = null;
    target.workSearchOrder = null;
    target.workSearchMobile = null;
    target.workSearchConfigLayout = null;
    target.searchEditText = null;

    view2131689807.setOnClickListener(null);
    view2131689807 = null;
  }
}
