/*
 * Looks up the install row's title view by id and assigns it to the holder's title field, and
 * unbind clears it. Calling unbind twice throws, since the first call drops the target.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class InstallHolder_ViewBinding implements Unbinder {
  private InstallHolder target;

  @UiThread
  public InstallHolder_ViewBinding(InstallHolder target, View source) {
    this.target = target;

    // Fails if the layout lacks install_title or that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.install_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
