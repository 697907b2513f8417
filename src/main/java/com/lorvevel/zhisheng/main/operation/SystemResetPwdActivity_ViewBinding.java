/*
 * Connects SystemResetPwdActivity's four view fields to views found by id and clears them on
 * unbind. The one-argument constructor searches the window decor view, so the content view must
 * already be set.
 */
package com.lorvevel.zhisheng.main.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SystemResetPwdActivity_ViewBinding implements Unbinder {
  private SystemResetPwdActivity target;

  @UiThread
  public SystemResetPwdActivity_ViewBinding(SystemResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemResetPwdActivity_ViewBinding(SystemResetPwdActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", GEditText.class);
    target.linearlayoutPhoneReset = Utils.findRequiredViewAsType(source, R.id.linearlayout_phone_reset, "field 'linearlayoutPhoneReset'", LinearLayout.class);
    target.buttonResetSubmit = Utils.findRequiredViewAsType(source, R.id.button_reset_submit, "field 'buttonResetSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemResetPwdActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.gtitlebarTitle = null;
    target.edittextPassword = null;
    target.linearlayoutPhoneReset = null;
    target.buttonResetSubmit = null;
  }
}
