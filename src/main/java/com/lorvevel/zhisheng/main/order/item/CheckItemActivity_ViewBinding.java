/*
 * Binds CheckItemActivity's title bar, result text, refusal reason box and reason container by id,
 * and sends clicks on the result row to its onViewClicked. unbind nulls the four fields, removes
 * that listener and drops the stored row view.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class CheckItemActivity_ViewBinding implements Unbinder {
  private CheckItemActivity target;

  /**
   * The row has no field in the activity, so this binding keeps it to undo the listener.
   */
  private View checkResultLayoutView;

  @UiThread
  public CheckItemActivity_ViewBinding(CheckItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckItemActivity_ViewBinding(final CheckItemActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.checkResultValue = Utils.findRequiredViewAsType(source, R.id.check_result_value, "field 'checkResultValue'", TextView.class);
    target.checkRefuseInfo = Utils.findRequiredViewAsType(source, R.id.check_refuse_info, "field 'checkRefuseInfo'", EditText.class);
    target.viewRefuse = Utils.findRequiredViewAsType(source, R.id.view_refuse, "field 'viewRefuse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_result_layout, "method 'onViewClicked'");
    checkResultLayoutView = view;
    // The debouncing listener ignores clicks that come before the main thread re-enables clicks
    // after the last one, which keeps a fast double tap from acting twice.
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
    CheckItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.checkResultValue = null;
    target.checkRefuseInfo = null;
    target.viewRefuse = null;

    // The listener captures the final target, so removing it stops the view keeping the activity
    // reachable.
    checkResultLayoutView.setOnClickListener(null);
    checkResultLayoutView = null;
  }
}
