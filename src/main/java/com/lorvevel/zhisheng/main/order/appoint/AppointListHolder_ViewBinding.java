/*
 * ButterKnife binder for AppointListHolder. The constructor fills itemName from the row view by
 * the id site_name, and unbind sets the field back to null. unbind may run only once.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class AppointListHolder_ViewBinding implements Unbinder {
  private AppointListHolder target;

  @UiThread
  public AppointListHolder_ViewBinding(AppointListHolder target, View source) {
    this.target = target;

    // Fails if the row has no site_name view, or if that view is not a TextView. The quoted text
    // names the field in that error.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointListHolder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
  }
}
