/*
 * Butter Knife binding that assigns the service_item_name TextView to itemName when the holder is
 * created and clears it on unbind.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class ExpressListHolder_ViewBinding implements Unbinder {
  private ExpressListHolder target;

  @UiThread
  public ExpressListHolder_ViewBinding(ExpressListHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.service_item_name, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressListHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
  }
}
