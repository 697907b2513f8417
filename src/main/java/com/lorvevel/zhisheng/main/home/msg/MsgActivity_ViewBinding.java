/*
 * Binder that fills MsgActivity's three view fields from the window's views and sets them back to
 * null in unbind.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread public MsgActivity_ViewBinding(MsgActivity target) {
    // Searches from the decor view, so the content view must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout with the stated type; the quoted text names the field in
    // the failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.installTab = Utils.findRequiredViewAsType(source, R.id.install_tab, "field 'installTab'", TabLayout.class);
    target.installVp = Utils.findRequiredViewAsType(source, R.id.install_vp, "field 'installVp'", ViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    MsgActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.installTab = null;
    target.installVp = null;
  }
}
