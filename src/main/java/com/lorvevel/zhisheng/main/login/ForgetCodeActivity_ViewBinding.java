/*
 * Wires ForgetCodeActivity's annotated fields to views found under a root view and routes
 * submit-button clicks to onViewClicked; unbind reverses this so the activity's views can be
 * released.
 */
package com.lorvevel.zhisheng.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ForgetCodeActivity_ViewBinding implements Unbinder {
  private ForgetCodeActivity target;

  private View view2131689714;

  @UiThread
  public ForgetCodeActivity_ViewBinding(ForgetCodeActivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetCodeActivity_ViewBinding(final ForgetCodeActivity target, View source) {
    this.target = target;

    View view;
    target.forgetMobileEt = Utils.findRequiredViewAsType(source, R.id.forget_mobile_et, "field 'forgetMobileEt'", GEditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", GEditText.class);
    // The submit button is looked up once as a plain View, kept in view2131689714 for unbinding,
    // then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.forget_mobile_submit, "field 'forgetMobileSubmit' and method 'onViewClicked'");
    target.forgetMobileSubmit = Utils.castView(view, R.id.forget_mobile_submit, "field 'forgetMobileSubmit'", Button.class);
    view2131689714 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive together, so a quick double
    // tap yields one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetCodeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetMobileEt = null;
    target.forgetCodeEt = null;
    target.forgetMobileSubmit = null;
    target.titleBar = null;

    view2131689714.setOnClickListener(null);
    view2131689714 = null;
  }
}
