/*
 * Fills RefuseInfoActivity's title bar and refusal text box from the view tree by id, and nulls
 * them again in unbind so the activity stops holding its views.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class RefuseInfoActivity_ViewBinding implements Unbinder {
  private RefuseInfoActivity target;

  @UiThread
  public RefuseInfoActivity_ViewBinding(RefuseInfoActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseInfoActivity_ViewBinding(RefuseInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.refuseInfoEt = Utils.findRequiredViewAsType(source, R.id.refuse_info_et, "field 'refuseInfoEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refuseInfoEt = null;
  }
}
