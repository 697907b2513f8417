/*
 * Binds LoginMobileActivity's fields and clicks to its layout when ButterKnife.bind runs: the
 * constructor finds each view by id, and unbind undoes every step. The two clickable views are
 * kept so that unbind can clear their listeners.
 */
package com.lorvevel.zhisheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class LoginMobileActivity_ViewBinding implements Unbinder {
  private LoginMobileActivity target;

  private View loginNextBtnView;
  private View loginForgetTvView;

  @UiThread
  public LoginMobileActivity_ViewBinding(LoginMobileActivity target) {
    // Searches the whole window, so the content view must already be set, as BaseActivity's
    // loadViewLayout does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMobileActivity_ViewBinding(final LoginMobileActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or has another type, so a
    // layout change fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.loginMobileEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_et, "field 'loginMobileEt'", EditText.class);
    target.loginWarnTv = Utils.findRequiredViewAsType(source, R.id.login_warn_tv, "field 'loginWarnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_next_btn, "field 'loginNextBtn' and method 'onViewClicked'");
    target.loginNextBtn = Utils.castView(view, R.id.login_next_btn, "field 'loginNextBtn'", Button.class);
    loginNextBtnView = view;
    // Debounced: a tap that comes before the main thread has run the posted re-enable is ignored,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget link has no field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.login_forget_tv, "method 'onViewClicked'");
    loginForgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobileActivity target = this.target;
    // A second unbind throws instead of clearing a screen it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loginMobileEt = null;
    target.loginWarnTv = null;
    target.loginNextBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    loginNextBtnView.setOnClickListener(null);
    loginNextBtnView = null;
    loginForgetTvView.setOnClickListener(null);
    loginForgetTvView = null;
  }
}
