/*
 * Binds the client service-info screen's title bar and EditText to the activity and nulls them on
 * unbind, which throws if called a second time. When only the activity is passed, lookups start at
 * the window's decor view.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ClientServiceInfoActivity_ViewBinding implements Unbinder {
  private ClientServiceInfoActivity target;

  @UiThread
  public ClientServiceInfoActivity_ViewBinding(ClientServiceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientServiceInfoActivity_ViewBinding(ClientServiceInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    // Throws IllegalStateException naming servicesInfoEt if the layout lacks this id or the view
    // is not an EditText.
    target.servicesInfoEt = Utils.findRequiredViewAsType(source, R.id.services_info_et, "field 'servicesInfoEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientServiceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Leaves target null so any further unbind fails at the check.
    this.target = null;

    target.titleBar = null;
    target.servicesInfoEt = null;
  }
}
