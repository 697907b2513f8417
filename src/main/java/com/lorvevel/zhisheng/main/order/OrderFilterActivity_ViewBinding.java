/*
 * Connects OrderFilterActivity's fields to views in its layout and routes clicks on the two date
 * fields and the two buttons to onViewClicked; unbind reverses both. The one-argument constructor
 * uses the window's decor view as the search root. Each required lookup fails at bind time,
 * quoting the field description, if the id is missing or the view has another type.
 */
package com.lorvevel.zhisheng.main.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.tag.FlowTagLayout;

public class OrderFilterActivity_ViewBinding implements Unbinder {
  private OrderFilterActivity target;

  /**
   * These references are kept so unbind can detach the click listeners from the same four views.
   */
  private View filterTimeStartView;
  private View filterTimeEndView;
  private View filterResetBtnView;
  private View filterOkBtnView;

  @UiThread
  public OrderFilterActivity_ViewBinding(OrderFilterActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFilterActivity_ViewBinding(final OrderFilterActivity target, View source) {
    this.target = target;

    target.filterServiceState = Utils.findRequiredViewAsType(source, R.id.filter_service_state, "field 'filterServiceState'", FlowTagLayout.class);
    target.filterState = Utils.findRequiredViewAsType(source, R.id.filter_state, "field 'filterState'", FlowTagLayout.class);
    target.filterServiceContent = Utils.findRequiredViewAsType(source, R.id.filter_service_content, "field 'filterServiceContent'", FlowTagLayout.class);
    target.filterServiceModes = Utils.findRequiredViewAsType(source, R.id.filter_service_modes, "field 'filterServiceModes'", FlowTagLayout.class);
    target.filterLevel = Utils.findRequiredViewAsType(source, R.id.filter_level, "field 'filterLevel'", FlowTagLayout.class);
    target.filterAllot = Utils.findRequiredViewAsType(source, R.id.filter_allot, "field 'filterAllot'", FlowTagLayout.class);
    View view;
    // Looked up once as a plain View, so the same reference can be cast for the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.filter_time_start, "field 'filterTimeStart' and method 'onViewClicked'");
    target.filterTimeStart = Utils.castView(view, R.id.filter_time_start, "field 'filterTimeStart'", TextView.class);
    filterTimeStartView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to the
    // shared handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_time_end, "field 'filterTimeEnd' and method 'onViewClicked'");
    target.filterTimeEnd = Utils.castView(view, R.id.filter_time_end, "field 'filterTimeEnd'", TextView.class);
    filterTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_reset_btn, "field 'filterResetBtn' and method 'onViewClicked'");
    target.filterResetBtn = Utils.castView(view, R.id.filter_reset_btn, "field 'filterResetBtn'", TextView.class);
    filterResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_ok_btn, "field 'filterOkBtn' and method 'onViewClicked'");
    target.filterOkBtn = Utils.castView(view, R.id.filter_ok_btn, "field 'filterOkBtn'", TextView.class);
    filterOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterServiceState = null;
    target.filterState = null;
    target.filterServiceContent = null;
    target.filterServiceModes = null;
    target.filterLevel = null;
    target.filterAllot = null;
    target.filterTimeStart = null;
    target.filterTimeEnd = null;
    target.filterResetBtn = null;
    target.filterOkBtn = null;
    target.titleBar = null;

    filterTimeStartView.setOnClickListener(null);
    filterTimeStartView = null;
    filterTimeEndView.setOnClickListener(null);
    filterTimeEndView = null;
    filterResetBtnView.setOnClickListener(null);
    filterResetBtnView = null;
    filterOkBtnView.setOnClickListener(null);
    filterOkBtnView = null;
  }
}
