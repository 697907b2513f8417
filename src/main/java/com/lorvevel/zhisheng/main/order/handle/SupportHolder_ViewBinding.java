/*
 * Looks up the product-name label and the select view in an item view by resource id and stores
 * them on a SupportHolder. unbind clears both fields. The constructor must run first, and unbind
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class SupportHolder_ViewBinding implements Unbinder {
  private SupportHolder target;

  @UiThread
  public SupportHolder_ViewBinding(SupportHolder target, View source) {
    this.target = target;

    target.itemProductName = Utils.findRequiredViewAsType(source, R.id.item_product_cats_name, "field 'itemProductName'", TextView.class);
    target.itemSelectView = Utils.findRequiredView(source, R.id.item_product_select, "field 'itemSelectView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later unbind call fail fast.
    this.target = null;

    target.itemProductName = null;
    target.itemSelectView = null;
  }
}
