/*
 * Binds the title bar, the phone-number and code input fields, and the next button of
 * SystemUpdwdActivity to views in its layout, and clears those fields again in unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.lorvevel.zhisheng.main.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SystemUpdwdActivity_ViewBinding implements Unbinder {
  private SystemUpdwdActivity target;

  @UiThread
  public SystemUpdwdActivity_ViewBinding(SystemUpdwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemUpdwdActivity_ViewBinding(SystemUpdwdActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the source view or the view found
    // has another type.
    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.edittextPhonenum = Utils.findRequiredViewAsType(source, R.id.edittext_phonenum, "field 'edittextPhonenum'", GEditText.class);
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", GEditText.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemUpdwdActivity target = this.target;
    // Because target is nulled on the first call, a second unbind call fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gtitlebarTitle = null;
    target.edittextPhonenum = null;
    target.edittextCode = null;
    target.buttonNext = null;
  }
}
