/*
 * ButterKnife binding that looks up the three header layouts by id in the source view and stores
 * them in the holder's fields. unbind clears those fields and may run only once per binding.
 */
package com.lorvevel.zhisheng.main.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class OrderListHeadHolder_ViewBinding implements Unbinder {
  private OrderListHeadHolder target;

  @UiThread
  public OrderListHeadHolder_ViewBinding(OrderListHeadHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout, and
    // its message names the quoted field.
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.home_add_order_layout, "field 'addOrder'", LinearLayout.class);
    target.starOrder = Utils.findRequiredViewAsType(source, R.id.home_star_order_layout, "field 'starOrder'", LinearLayout.class);
    target.recentOrder = Utils.findRequiredViewAsType(source, R.id.home_recent_order_layout, "field 'recentOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListHeadHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOrder = null;
    target.starOrder = null;
    target.recentOrder = null;
  }
}
