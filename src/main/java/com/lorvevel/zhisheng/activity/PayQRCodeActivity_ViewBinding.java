/*
 * Binds PayQRCodeActivity's title bar, amount field, two buttons and QR image, and sends taps on
 * both buttons to one onViewClicked, which gets the tapped view to tell them apart. The two
 * clicked views are kept so unbind can remove their listeners; unbind also nulls the five fields
 * and runs only once.
 */
package com.lorvevel.zhisheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class PayQRCodeActivity_ViewBinding implements Unbinder {
  private PayQRCodeActivity target;

  private View paySubmitView;
  private View submitMoneyView;

  @UiThread
  public PayQRCodeActivity_ViewBinding(PayQRCodeActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayQRCodeActivity_ViewBinding(final PayQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.payValue = Utils.findRequiredViewAsType(source, R.id.pay_value, "field 'payValue'", EditText.class);
    // The description names both the field and the method, so a missing pay_submit is reported
    // with what needs it.
    view = Utils.findRequiredView(source, R.id.pay_submit, "field 'paySubmit' and method 'onViewClicked'");
    target.paySubmit = Utils.castView(view, R.id.pay_submit, "field 'paySubmit'", Button.class);
    paySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Each view is found by its own id, so where this lookup sits between the buttons doesn't
    // matter.
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_money, "field 'submitMoney' and method 'onViewClicked'");
    target.submitMoney = Utils.castView(view, R.id.submit_money, "field 'submitMoney'", Button.class);
    submitMoneyView = view;
    // ButterKnife's debounce flag is shared by all such listeners, so a tap on either button
    // blocks a tap on the other until the re-enable runs.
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
    PayQRCodeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payValue = null;
    target.paySubmit = null;
    target.qrCodeImage = null;
    target.submitMoney = null;

    // Clearing the listeners drops their hold on the activity.
    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
    submitMoneyView.setOnClickListener(null);
    submitMoneyView = null;
  }
}
