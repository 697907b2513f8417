/*
 * Binds the fragment's recycler, search icon and refresh layout to the views with those ids under
 * source. Clicks on the search icon go to onViewClicked through a debouncing listener. The icon is
 * also kept in searchIconView so that unbind can remove that listener. unbind clears the fields
 * and can run only once; a second call throws.
 */
package com.lorvevel.zhisheng.main.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  private View searchIconView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    target.workBenchRecycler = Utils.findRequiredViewAsType(source, R.id.work_bench_recycler, "field 'workBenchRecycler'", RecyclerView.class);
    // The view is looked up once and then used both as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.work_bench_search, "field 'searchIcon' and method 'onViewClicked'");
    target.searchIcon = Utils.castView(view, R.id.work_bench_search, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // DebouncingOnClickListener guards against rapid repeated taps calling onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workBenchRecycler = null;
    target.searchIcon = null;
    target.refreshLayout = null;

    // The listener captures target, so removing it stops the view from keeping the fragment.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
