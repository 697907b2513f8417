/*
 * Binds the forgot-password screen's new-password field, its button and the title bar to the
 * activity, and sends button clicks to the activity's onViewClicked. The one-argument constructor
 * roots the lookups at the window's decor view, so it must run after setContentView. unbind nulls
 * the three fields, detaches the click listener and throws if called twice.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Holds the button apart from the activity's field. This lets unbind still reach it to detach
   * the listener after nulling that field.
   */
  private View forgetNewPwdBtnView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.forgetNewPwdEt = Utils.findRequiredViewAsType(source, R.id.forget_new_pwd_et, "field 'forgetNewPwdEt'", GEditText.class);
    // Fetched as a plain View because the same object both fills the Button field and receives the
    // listener. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.forget_new_pwd_btn, "field 'forgetNewPwdBtn' and method 'onViewClicked'");
    target.forgetNewPwdBtn = Utils.castView(view, R.id.forget_new_pwd_btn, "field 'forgetNewPwdBtn'", Button.class);
    forgetNewPwdBtnView = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier click is still
    // being handled. A quick double tap therefore reaches onViewClicked once.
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetNewPwdEt = null;
    target.forgetNewPwdBtn = null;
    target.titleBar = null;

    // Removing the listener drops the view's hold on the anonymous listener, which captures the
    // activity.
    forgetNewPwdBtnView.setOnClickListener(null);
    forgetNewPwdBtnView = null;
  }
}
