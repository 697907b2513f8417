/*
 * Binds every view of the add-order screen into the activity's fields and sends clicks on ten of
 * those views to the activity's onViewClicked. The constructor looks up each id under a root view
 * and casts it to the field's type, failing at once if a view is missing or has the wrong type.
 * The ten clickable views are also kept here, so unbind can remove their listeners. unbind clears
 * the activity's fields and those listeners, and works only once per binding.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value is how unbind detects that it
   * has already run.
   */
  private AddOrderActivity target;

  /**
   * These ten fields hold the same view objects as the clickable fields on the activity. Keeping
   * them here lets unbind remove the listeners even after it has nulled the activity's fields.
   */
  private View addOrderClientNameLayoutView;
  private View addOrderProductLayoutView;
  private View addOrderBuyTimeLayoutView;
  private View addOrderServicePatternLayoutView;
  private View addOrderBreakdownTypeLayoutView;
  private View addOrderServiceInfoLayoutView;
  private View addOrderLevelLayoutView;
  private View addOrderSubmitView;
  private View addOrderStateLayoutView;
  private View addOrderServiceContentLayoutView;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // The window's decor view is used as the search root, so the whole activity layout is
    // searched. It must already be inflated by setContentView, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It is first read as a plain View so
    // the listener can be attached, then cast for the activity field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.addOrderClientName = Utils.findRequiredViewAsType(source, R.id.add_order_client_name, "field 'addOrderClientName'", TextView.class);
    // The description string is used only in the exception message if the id cannot be found or
    // cast.
    view = Utils.findRequiredView(source, R.id.add_order_client_name_layout, "field 'addOrderClientNameLayout' and method 'onViewClicked'");
    target.addOrderClientNameLayout = Utils.castView(view, R.id.add_order_client_name_layout, "field 'addOrderClientNameLayout'", RelativeLayout.class);
    addOrderClientNameLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable step
    // runs on the main thread. A double tap therefore calls onViewClicked only once. Every
    // clickable view here uses the same handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderProduct = Utils.findRequiredViewAsType(source, R.id.add_order_product, "field 'addOrderProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_product_layout, "field 'addOrderProductLayout' and method 'onViewClicked'");
    target.addOrderProductLayout = Utils.castView(view, R.id.add_order_product_layout, "field 'addOrderProductLayout'", RelativeLayout.class);
    addOrderProductLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderBuyTime = Utils.findRequiredViewAsType(source, R.id.add_order_buy_time, "field 'addOrderBuyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_buy_time_layout, "field 'addOrderBuyTimeLayout' and method 'onViewClicked'");
    target.addOrderBuyTimeLayout = Utils.castView(view, R.id.add_order_buy_time_layout, "field 'addOrderBuyTimeLayout'", RelativeLayout.class);
    addOrderBuyTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderState = Utils.findRequiredViewAsType(source, R.id.add_order_state, "field 'addOrderState'", TextView.class);
    target.addOrderServicePattern = Utils.findRequiredViewAsType(source, R.id.add_order_service_pattern, "field 'addOrderServicePattern'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_service_pattern_layout, "field 'addOrderServicePatternLayout' and method 'onViewClicked'");
    target.addOrderServicePatternLayout = Utils.castView(view, R.id.add_order_service_pattern_layout, "field 'addOrderServicePatternLayout'", RelativeLayout.class);
    addOrderServicePatternLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderBreakdownType = Utils.findRequiredViewAsType(source, R.id.add_order_breakdown_type, "field 'addOrderBreakdownType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_breakdown_type_layout, "field 'addOrderBreakdownTypeLayout' and method 'onViewClicked'");
    target.addOrderBreakdownTypeLayout = Utils.castView(view, R.id.add_order_breakdown_type_layout, "field 'addOrderBreakdownTypeLayout'", RelativeLayout.class);
    addOrderBreakdownTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderServiceInfo = Utils.findRequiredViewAsType(source, R.id.add_order_service_info, "field 'addOrderServiceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_service_info_layout, "field 'addOrderServiceInfoLayout' and method 'onViewClicked'");
    target.addOrderServiceInfoLayout = Utils.castView(view, R.id.add_order_service_info_layout, "field 'addOrderServiceInfoLayout'", RelativeLayout.class);
    addOrderServiceInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderLevel = Utils.findRequiredViewAsType(source, R.id.add_order_level, "field 'addOrderLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_level_layout, "field 'addOrderLevelLayout' and method 'onViewClicked'");
    target.addOrderLevelLayout = Utils.castView(view, R.id.add_order_level_layout, "field 'addOrderLevelLayout'", RelativeLayout.class);
    addOrderLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two contact fields are bound as EditText and get no click listener, so the activity
    // reads what the user typed from them directly.
    target.addOrderContact = Utils.findRequiredViewAsType(source, R.id.add_order_contact, "field 'addOrderContact'", EditText.class);
    target.addOrderContactMobile = Utils.findRequiredViewAsType(source, R.id.add_order_contact_mobile, "field 'addOrderContactMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_order_submit, "field 'addOrderSubmit' and method 'onViewClicked'");
    target.addOrderSubmit = Utils.castView(view, R.id.add_order_submit, "field 'addOrderSubmit'", Button.class);
    addOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The state layout is bound after the submit button rather than beside its label. Binding
    // order does not matter, because every field is assigned before the constructor returns.
    view = Utils.findRequiredView(source, R.id.add_order_state_layout, "field 'addOrderStateLayout' and method 'onViewClicked'");
    target.addOrderStateLayout = Utils.castView(view, R.id.add_order_state_layout, "field 'addOrderStateLayout'", RelativeLayout.class);
    addOrderStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addOrderServiceContent = Utils.findRequiredViewAsType(source, R.id.add_order_service_content, "field 'addOrderServiceContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_order_service_content_layout, "field 'addOrderServiceContentLayout' and method 'onViewClicked'");
    target.addOrderServiceContentLayout = Utils.castView(view, R.id.add_order_service_content_layout, "field 'addOrderServiceContentLayout'", RelativeLayout.class);
    addOrderServiceContentLayoutView = view;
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
    AddOrderActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field cleanup, so a failure partway through still leaves this
    // binding marked as released.
    this.target = null;

    // The activity's fields are nulled so it no longer points at views after its layout is torn
    // down. Any code that reads them after unbind gets null.
    target.titleBar = null;
    target.addOrderClientName = null;
    target.addOrderClientNameLayout = null;
    target.addOrderProduct = null;
    target.addOrderProductLayout = null;
    target.addOrderBuyTime = null;
    target.addOrderBuyTimeLayout = null;
    target.addOrderState = null;
    target.addOrderServicePattern = null;
    target.addOrderServicePatternLayout = null;
    target.addOrderBreakdownType = null;
    target.addOrderBreakdownTypeLayout = null;
    target.addOrderServiceInfo = null;
    target.addOrderServiceInfoLayout = null;
    target.addOrderLevel = null;
    target.addOrderLevelLayout = null;
    target.addOrderContact = null;
    target.addOrderContactMobile = null;
    target.addOrderSubmit = null;
    target.addOrderStateLayout = null;
    target.addOrderServiceContent = null;
    target.addOrderServiceContentLayout = null;

    // Each anonymous listener holds the activity. Removing the listeners stops the views from
    // keeping the activity reachable.
    addOrderClientNameLayoutView.setOnClickListener(null);
    addOrderClientNameLayoutView = null;
    addOrderProductLayoutView.setOnClickListener(null);
    addOrderProductLayoutView = null;
    addOrderBuyTimeLayoutView.setOnClickListener(null);
    addOrderBuyTimeLayoutView = null;
    addOrderServicePatternLayoutView.setOnClickListener(null);
    addOrderServicePatternLayoutView = null;
    addOrderBreakdownTypeLayoutView.setOnClickListener(null);
    addOrderBreakdownTypeLayoutView = null;
    addOrderServiceInfoLayoutView.setOnClickListener(null);
    addOrderServiceInfoLayoutView = null;
    addOrderLevelLayoutView.setOnClickListener(null);
    addOrderLevelLayoutView = null;
    addOrderSubmitView.setOnClickListener(null);
    addOrderSubmitView = null;
    addOrderStateLayoutView.setOnClickListener(null);
    addOrderStateLayoutView = null;
    addOrderServiceContentLayoutView.setOnClickListener(null);
    addOrderServiceContentLayoutView = null;
  }
}
