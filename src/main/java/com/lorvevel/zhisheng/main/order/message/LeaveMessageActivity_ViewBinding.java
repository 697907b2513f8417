/*
 * Binds LeaveMessageActivity's text box and title bar by id when built, and clears both, with the
 * stored activity, on unbind.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // Uses the window's decor view as the search root, which needs the layout set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    this.target = target;

    // The box reuses the refuse_info_et id; either lookup throws with the field's name if its view
    // is missing or of another type.
    target.refuseInfoEt = Utils.findRequiredViewAsType(source, R.id.refuse_info_et, "field 'refuseInfoEt'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refuseInfoEt = null;
    target.titleBar = null;
  }
}
