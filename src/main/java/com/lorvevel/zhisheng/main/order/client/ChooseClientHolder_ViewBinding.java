/*
 * Fills the holder's three row text fields from the item view and clears them on unbind. Lookups
 * fail fast on a missing id or a wrong type, and unbinding twice throws. No constructor takes only
 * the target here, so the binding always needs the row's view as its source.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class ChooseClientHolder_ViewBinding implements Unbinder {
  private ChooseClientHolder target;

  @UiThread
  public ChooseClientHolder_ViewBinding(ChooseClientHolder target, View source) {
    this.target = target;

    target.itemClientName = Utils.findRequiredViewAsType(source, R.id.item_client_name, "field 'itemClientName'", TextView.class);
    target.itemClientMobile = Utils.findRequiredViewAsType(source, R.id.item_client_mobile, "field 'itemClientMobile'", TextView.class);
    target.itemClientAddress = Utils.findRequiredViewAsType(source, R.id.item_client_address, "field 'itemClientAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClientHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClientName = null;
    target.itemClientMobile = null;
    target.itemClientAddress = null;
  }
}
