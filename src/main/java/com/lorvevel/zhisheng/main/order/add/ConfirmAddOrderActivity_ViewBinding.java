/*
 * Binds the order confirmation screen's widgets to fields of ConfirmAddOrderActivity and routes
 * taps on its modify and submit views to the activity's onViewClicked. The two-argument
 * constructor looks up each required view in source and casts it to the field's type. It keeps the
 * two clickable views in fields so that unbind can detach their listeners later. The one-argument
 * constructor uses the activity's window decor view as source. unbind nulls every bound field and
 * can run only once.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ConfirmAddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private ConfirmAddOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from the modify view.
   */
  private View view2131689682;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View view2131689681;

  @UiThread
  public ConfirmAddOrderActivity_ViewBinding(ConfirmAddOrderActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the full
    // layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAddOrderActivity_ViewBinding(final ConfirmAddOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message that is raised when the id is absent or
    // the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.addOrderClientName = Utils.findRequiredViewAsType(source, R.id.add_order_client_name, "field 'addOrderClientName'", TextView.class);
    target.addOrderProduct = Utils.findRequiredViewAsType(source, R.id.add_order_product, "field 'addOrderProduct'", TextView.class);
    target.addOrderBuyTime = Utils.findRequiredViewAsType(source, R.id.add_order_buy_time, "field 'addOrderBuyTime'", TextView.class);
    target.addOrderState = Utils.findRequiredViewAsType(source, R.id.add_order_state, "field 'addOrderState'", TextView.class);
    target.addOrderServiceContent = Utils.findRequiredViewAsType(source, R.id.add_order_service_content, "field 'addOrderServiceContent'", TextView.class);
    target.addOrderServicePattern = Utils.findRequiredViewAsType(source, R.id.add_order_service_pattern, "field 'addOrderServicePattern'", TextView.class);
    target.addOrderBreakdownType = Utils.findRequiredViewAsType(source, R.id.add_order_breakdown_type, "field 'addOrderBreakdownType'", TextView.class);
    target.addOrderServiceInfo = Utils.findRequiredViewAsType(source, R.id.add_order_service_info, "field 'addOrderServiceInfo'", TextView.class);
    target.addOrderLevel = Utils.findRequiredViewAsType(source, R.id.add_order_level, "field 'addOrderLevel'", TextView.class);
    target.addOrderContact = Utils.findRequiredViewAsType(source, R.id.add_order_contact, "field 'addOrderContact'", TextView.class);
    target.addOrderContactMobile = Utils.findRequiredViewAsType(source, R.id.add_order_contact_mobile, "field 'addOrderContactMobile'", TextView.class);
    // Fetched first as a plain View so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.confirm_order_modify, "field 'confirmOrderModify' and method 'onViewClicked'");
    target.confirmOrderModify = Utils.castView(view, R.id.confirm_order_modify, "field 'confirmOrderModify'", TextView.class);
    view2131689682 = view;
    // ButterKnife's debouncing listener ignores further taps until the current one is handled, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_submit, "field 'addOrderSubmit' and method 'onViewClicked'");
    target.addOrderSubmit = Utils.castView(view, R.id.add_order_submit, "field 'addOrderSubmit'", Button.class);
    view2131689681 = view;
    // Submit shares the same handler, so onViewClicked must tell the two views apart by the view
    // passed in.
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
    ConfirmAddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails the guard above instead of nulling them
    // again.
    this.target = null;

    target.titleBar = null;
    target.addOrderClientName = null;
    target.addOrderProduct = null;
    target.addOrderBuyTime = null;
    target.addOrderState = null;
    target.addOrderServiceContent = null;
    target.addOrderServicePattern = null;
    target.addOrderBreakdownType = null;
    target.addOrderServiceInfo = null;
    target.addOrderLevel = null;
    target.addOrderContact = null;
    target.addOrderContactMobile = null;
    target.confirmOrderModify = null;
    target.addOrderSubmit = null;

    // The anonymous listeners hold a reference to the activity, so detaching them lets it be
    // released.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
  }
}
