/*
 * Binds eleven LinearLayout menu rows of an OrderDetailMenuPop to the target's fields and sends
 * every row's click to the target's single onViewClicked, which must tell the rows apart by the
 * view it receives. The constructor runs the same three steps for each row: find the view by id in
 * source, cast it into the target field, and attach a debouncing click listener. It also keeps its
 * own reference to each view. unbind undoes both halves, nulling the target's fields and detaching
 * every listener, and may run only once per binding.
 */
package com.lorvevel.zhisheng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class OrderDetailMenuPop_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null here is how unbind detects that it
   * has already run.
   */
  private OrderDetailMenuPop target;

  /**
   * These references outlive the target's fields, so unbind can still reach each view to remove
   * its listener after those fields are nulled.
   */
  private View linearLayoutDelView;
  private View linearLayoutCancelView;
  private View linearLayoutEditView;
  private View linearlayoutScheduleView;
  private View linearlayoutTechView;
  private View linearlayoutSifuView;
  private View linearlayoutMessageView;
  private View linearlayoutStarView;
  private View linearlayoutStarCancelView;
  private View linearlayoutResetDispatchView;
  private View linearlayoutResetAssignView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. The source must
   * contain all eleven ids. findRequiredView throws an IllegalStateException whose message carries
   * the given field and method description when an id is missing, and castView throws if the view
   * is not a LinearLayout. A layout edit that drops or retypes a row therefore fails here rather
   * than later.
   */
  @UiThread
  public OrderDetailMenuPop_ViewBinding(final OrderDetailMenuPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearlayout_del, "field 'linearLayoutDel' and method 'onViewClicked'");
    target.linearLayoutDel = Utils.castView(view, R.id.linearlayout_del, "field 'linearLayoutDel'", LinearLayout.class);
    linearLayoutDelView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each row passes its own view, so onViewClicked can switch on its id. Adding a row here
        // also needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_cancel, "field 'linearLayoutCancel' and method 'onViewClicked'");
    target.linearLayoutCancel = Utils.castView(view, R.id.linearlayout_cancel, "field 'linearLayoutCancel'", LinearLayout.class);
    linearLayoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_edit, "field 'linearLayoutEdit' and method 'onViewClicked'");
    target.linearLayoutEdit = Utils.castView(view, R.id.linearlayout_edit, "field 'linearLayoutEdit'", LinearLayout.class);
    linearLayoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_schedule, "field 'linearlayoutSchedule' and method 'onViewClicked'");
    target.linearlayoutSchedule = Utils.castView(view, R.id.linearlayout_schedule, "field 'linearlayoutSchedule'", LinearLayout.class);
    linearlayoutScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_tech, "field 'linearlayoutTech' and method 'onViewClicked'");
    target.linearlayoutTech = Utils.castView(view, R.id.linearlayout_tech, "field 'linearlayoutTech'", LinearLayout.class);
    linearlayoutTechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_sifu, "field 'linearlayoutSifu' and method 'onViewClicked'");
    target.linearlayoutSifu = Utils.castView(view, R.id.linearlayout_sifu, "field 'linearlayoutSifu'", LinearLayout.class);
    linearlayoutSifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_message, "field 'linearlayoutMessage' and method 'onViewClicked'");
    target.linearlayoutMessage = Utils.castView(view, R.id.linearlayout_message, "field 'linearlayoutMessage'", LinearLayout.class);
    linearlayoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_star, "field 'linearlayoutStar' and method 'onViewClicked'");
    target.linearlayoutStar = Utils.castView(view, R.id.linearlayout_star, "field 'linearlayoutStar'", LinearLayout.class);
    linearlayoutStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_star_cancel, "field 'linearlayoutStarCancel' and method 'onViewClicked'");
    target.linearlayoutStarCancel = Utils.castView(view, R.id.linearlayout_star_cancel, "field 'linearlayoutStarCancel'", LinearLayout.class);
    linearlayoutStarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_reset_dispatch, "field 'linearlayoutResetDispatch' and method 'onViewClicked'");
    target.linearlayoutResetDispatch = Utils.castView(view, R.id.linearlayout_reset_dispatch, "field 'linearlayoutResetDispatch'", LinearLayout.class);
    linearlayoutResetDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_reset_assign, "field 'linearlayoutResetAssign' and method 'onViewClicked'");
    target.linearlayoutResetAssign = Utils.castView(view, R.id.linearlayout_reset_assign, "field 'linearlayoutResetAssign'", LinearLayout.class);
    linearlayoutResetAssignView = view;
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
    OrderDetailMenuPop target = this.target;
    // A second call throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the check above catches the next call.
    this.target = null;

    target.linearLayoutDel = null;
    target.linearLayoutCancel = null;
    target.linearLayoutEdit = null;
    target.linearlayoutSchedule = null;
    target.linearlayoutTech = null;
    target.linearlayoutSifu = null;
    target.linearlayoutMessage = null;
    target.linearlayoutStar = null;
    target.linearlayoutStarCancel = null;
    target.linearlayoutResetDispatch = null;
    target.linearlayoutResetAssign = null;

    // Detaching the listeners drops their hold on target, so the popup can be collected even if
    // the views live on. The order of the rows here does not matter.
    linearLayoutDelView.setOnClickListener(null);
    linearLayoutDelView = null;
    linearLayoutCancelView.setOnClickListener(null);
    linearLayoutCancelView = null;
    linearLayoutEditView.setOnClickListener(null);
    linearLayoutEditView = null;
    linearlayoutScheduleView.setOnClickListener(null);
    linearlayoutScheduleView = null;
    linearlayoutTechView.setOnClickListener(null);
    linearlayoutTechView = null;
    linearlayoutSifuView.setOnClickListener(null);
    linearlayoutSifuView = null;
    linearlayoutMessageView.setOnClickListener(null);
    linearlayoutMessageView = null;
    linearlayoutStarView.setOnClickListener(null);
    linearlayoutStarView = null;
    linearlayoutStarCancelView.setOnClickListener(null);
    linearlayoutStarCancelView = null;
    linearlayoutResetDispatchView.setOnClickListener(null);
    linearlayoutResetDispatchView = null;
    linearlayoutResetAssignView.setOnClickListener(null);
    linearlayoutResetAssignView = null;
  }
}
