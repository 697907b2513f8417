/*
 * Finds the rating bar and its text label in the header row by id, assigns them to
 * EvaluateHeadHolder's fields, and nulls them on unbind. A lookup throws if either view is absent
 * or of the wrong type.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class EvaluateHeadHolder_ViewBinding implements Unbinder {
  private EvaluateHeadHolder target;

  @UiThread
  public EvaluateHeadHolder_ViewBinding(EvaluateHeadHolder target, View source) {
    this.target = target;

    // The holder's setContent reads both fields, so they must be bound before the holder is first
    // bound by EvaluateAdapter.
    target.detailEvaluateStar = Utils.findRequiredViewAsType(source, R.id.detail_evaluate_star, "field 'detailEvaluateStar'", RatingBar.class);
    target.detailEvaluateStarText = Utils.findRequiredViewAsType(source, R.id.detail_evaluate_star_text, "field 'detailEvaluateStarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateHeadHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes the check above catch a repeated
    // unbind.
    this.target = null;

    // Releases both views so the holder no longer refers to them.
    target.detailEvaluateStar = null;
    target.detailEvaluateStarText = null;
  }
}
