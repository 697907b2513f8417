/*
 * Binds OtherFeeActivity's title bar, fee type text and name row, plus its name, price and
 * description boxes, by id. Clicks on the fee type row go to its onViewClicked. unbind clears all
 * of them and detaches that click listener.
 */
package com.lorvevel.zhisheng.main.order.fee;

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

public class OtherFeeActivity_ViewBinding implements Unbinder {
  private OtherFeeActivity target;

  /**
   * Held here because only unbind needs it, to remove the listener set below.
   */
  private View otherFeeTypeLayoutView;

  @UiThread
  public OtherFeeActivity_ViewBinding(OtherFeeActivity target) {
    // The search root is the whole window, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFeeActivity_ViewBinding(final OtherFeeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.otherFeeType = Utils.findRequiredViewAsType(source, R.id.other_fee_type, "field 'otherFeeType'", TextView.class);
    // The name row is bound apart from the name box so the activity can hide or show the whole
    // row.
    target.otherFeeNameLayout = Utils.findRequiredViewAsType(source, R.id.other_fee_name_layout, "field 'otherFeeNameLayout'", LinearLayout.class);
    target.otherFeeName = Utils.findRequiredViewAsType(source, R.id.other_fee_name, "field 'otherFeeName'", EditText.class);
    target.otherFeePrice = Utils.findRequiredViewAsType(source, R.id.other_fee_price, "field 'otherFeePrice'", EditText.class);
    target.otherFeeDesc = Utils.findRequiredViewAsType(source, R.id.other_fee_desc, "field 'otherFeeDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.other_fee_type_layout, "method 'onViewClicked'");
    otherFeeTypeLayoutView = view;
    // Debouncing drops clicks until the main thread re-enables them after the last one, so a quick
    // double tap does not stack two fee dialogs.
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
    OtherFeeActivity target = this.target;
    // Unbinding twice throws, since target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.otherFeeType = null;
    target.otherFeeNameLayout = null;
    target.otherFeeName = null;
    target.otherFeePrice = null;
    target.otherFeeDesc = null;

    otherFeeTypeLayoutView.setOnClickListener(null);
    otherFeeTypeLayoutView = null;
  }
}
