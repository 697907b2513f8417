/*
 * Connects ChooseProductRightHolder's annotated fields to the views in its row and clears them
 * again on unbind. The constructor looks up each id in the given row view and fails if it is
 * missing or has the wrong type. unbind nulls the fields and may run only once: a second call
 * finds the target cleared and throws.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class ChooseProductRightHolder_ViewBinding implements Unbinder {
  private ChooseProductRightHolder target;

  @UiThread
  public ChooseProductRightHolder_ViewBinding(ChooseProductRightHolder target, View source) {
    this.target = target;

    target.itemProductName = Utils.findRequiredViewAsType(source, R.id.item_product_cats_name, "field 'itemProductName'", TextView.class);
    target.itemSelectView = Utils.findRequiredView(source, R.id.item_product_select, "field 'itemSelectView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductName = null;
    target.itemSelectView = null;
  }
}
