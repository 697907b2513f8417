/*
 * Binds DetailEvaluateFragment's list field to the view with id detail_evaluate_content under the
 * given root, and clears the field again on unbind. The lookup throws if that view is missing or
 * is not a RecyclerView.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class DetailEvaluateFragment_ViewBinding implements Unbinder {
  private DetailEvaluateFragment target;

  @UiThread
  public DetailEvaluateFragment_ViewBinding(DetailEvaluateFragment target, View source) {
    this.target = target;

    target.detailEvaluateContent = Utils.findRequiredViewAsType(source, R.id.detail_evaluate_content, "field 'detailEvaluateContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEvaluateFragment target = this.target;
    // Guards against a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is nulled, so any later unbind fails at the check above.
    this.target = null;

    target.detailEvaluateContent = null;
  }
}
