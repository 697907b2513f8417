/*
 * Binds InstallDetailActivity's title bar and content text view by id when built, and nulls both,
 * along with the stored activity, on unbind.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class InstallDetailActivity_ViewBinding implements Unbinder {
  private InstallDetailActivity target;

  @UiThread
  public InstallDetailActivity_ViewBinding(InstallDetailActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallDetailActivity_ViewBinding(InstallDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    // A missing id or a view of another type fails with an exception naming the field.
    target.installDetailContent = Utils.findRequiredViewAsType(source, R.id.install_detail_content, "field 'installDetailContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallDetailActivity target = this.target;
    // A repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.installDetailContent = null;
  }
}
