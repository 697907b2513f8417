/*
 * Connects WorkOrderTrackActivity's title bar and list fields to views in its layout and clears
 * them on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Each lookup fails if the id is missing or the view has the wrong type.
 * unbind throws if it is called twice.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class WorkOrderTrackActivity_ViewBinding implements Unbinder {
  private WorkOrderTrackActivity target;

  @UiThread
  public WorkOrderTrackActivity_ViewBinding(WorkOrderTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderTrackActivity_ViewBinding(WorkOrderTrackActivity target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gtitlebarTitle = null;
    target.recyclerviewList = null;
  }
}
