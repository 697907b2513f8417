/*
 * Binds the install screen's title bar, tab layout and view pager, either from the activity's
 * decor view or from a given root view. unbind clears all three fields.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class InstallMethodActivity_ViewBinding implements Unbinder {
  private InstallMethodActivity target;

  @UiThread
  public InstallMethodActivity_ViewBinding(InstallMethodActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView has
    // placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallMethodActivity_ViewBinding(InstallMethodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.installTab = Utils.findRequiredViewAsType(source, R.id.install_tab, "field 'installTab'", TabLayout.class);
    target.installVp = Utils.findRequiredViewAsType(source, R.id.install_vp, "field 'installVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat unbind fail with IllegalStateException.
    this.target = null;

    target.titleBar = null;
    target.installTab = null;
    target.installVp = null;
  }
}
