/*
 * Looks up the edit-order screen's views by id, stores them in fields of EditOrderActivity, and
 * sends clicks on nine row layouts and the submit button to that activity's single onViewClicked,
 * which gets the clicked view to tell them apart. The constructor does every lookup and attaches
 * every listener; unbind later clears the activity's fields, detaches the listeners and drops the
 * binding's own references. Each click target is kept twice, once as a typed field on the activity
 * and once as a plain View here, so the listener can still be removed after the activity's field
 * is nulled. unbind may be called only once.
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

public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as a guard: a null value means
   * the bindings are already cleared.
   */
  private EditOrderActivity target;

  /**
   * The ten View fields keep their own reference to each clickable view. The activity's matching
   * fields are nulled first in unbind, but these are still needed to remove the listeners.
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

  /**
   * Searches the window's decor view, which covers the whole activity. The activity's layout must
   * already be set, or every required lookup fails.
   */
  @UiThread
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups are independent, so their order affects only which missing id is reported first.
   * The first failure throws, and the remaining fields and listeners stay unset.
   */
  @UiThread
  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.addOrderClientName = Utils.findRequiredViewAsType(source, R.id.add_order_client_name, "field 'addOrderClientName'", TextView.class);
    // The lookup and the cast are separate steps so the raw View can be kept for the listener. The
    // message names both the field and the method, so a missing id points to both.
    view = Utils.findRequiredView(source, R.id.add_order_client_name_layout, "field 'addOrderClientNameLayout' and method 'onViewClicked'");
    target.addOrderClientNameLayout = Utils.castView(view, R.id.add_order_client_name_layout, "field 'addOrderClientNameLayout'", RelativeLayout.class);
    addOrderClientNameLayoutView = view;
    // DebouncingOnClickListener skips a click that arrives before the main thread has handled the
    // previous one, and this holds across all such listeners. A fast double tap on two rows, or on
    // submit, therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured by the listener. After unbind the listener is removed, so a later
        // click cannot reach an activity whose fields are null.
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
    // Only the TextView is found here; its row layout is bound later with the submit button, and
    // that is harmless because each lookup stands alone.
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
    // The two contact fields are typed as EditText; the cast fails if the layout puts a different
    // view under these ids.
    target.addOrderContact = Utils.findRequiredViewAsType(source, R.id.add_order_contact, "field 'addOrderContact'", EditText.class);
    target.addOrderContactMobile = Utils.findRequiredViewAsType(source, R.id.add_order_contact_mobile, "field 'addOrderContactMobile'", EditText.class);
    // The submit button is cast to Button rather than RelativeLayout, but it goes to the same
    // onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.add_order_submit, "field 'addOrderSubmit' and method 'onViewClicked'");
    target.addOrderSubmit = Utils.castView(view, R.id.add_order_submit, "field 'addOrderSubmit'", Button.class);
    addOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Reads target into a local before nulling the field, so a second unbind hits the guard while
    // this call can still clear the activity's fields.
    EditOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views; onViewClicked would
    // see null fields if it ran after this point.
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

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. Each field is then nulled, so nothing here holds the view tree.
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
