/*
 * Connects an EvaluateHolder's itemName field to the TextView with id evaluate_text inside the row
 * view, and releases that reference again in unbind.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class EvaluateHolder_ViewBinding implements Unbinder {
  private EvaluateHolder target;

  @UiThread
  public EvaluateHolder_ViewBinding(EvaluateHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.evaluate_text, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
  }
}
