/*
 * ButterKnife binding that assigns the category name and order count text views from the row view
 * to the holder, and clears both on unbind.
 */
package com.lorvevel.zhisheng.main.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class PlatformHolder_ViewBinding implements Unbinder {
  private PlatformHolder target;

  @UiThread
  public PlatformHolder_ViewBinding(PlatformHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not a TextView.
    target.itemProductCatsName = Utils.findRequiredViewAsType(source, R.id.item_product_cats_name, "field 'itemProductCatsName'", TextView.class);
    target.itemOrderCount = Utils.findRequiredViewAsType(source, R.id.item_order_count, "field 'itemOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductCatsName = null;
    target.itemOrderCount = null;
  }
}
