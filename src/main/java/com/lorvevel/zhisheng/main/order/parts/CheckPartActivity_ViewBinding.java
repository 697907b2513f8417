/*
 * Binds CheckPartActivity's views by id, routes clicks on the result and express rows to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument one does the work for any root view. The two
 * clickable rows are kept in fields so unbind can detach their listeners.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class CheckPartActivity_ViewBinding implements Unbinder {
  private CheckPartActivity target;

  private View checkResultLayoutView;
  private View checkExpressLayoutView;

  @UiThread
  public CheckPartActivity_ViewBinding(CheckPartActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPartActivity_ViewBinding(final CheckPartActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.checkResultValue = Utils.findRequiredViewAsType(source, R.id.check_result_value, "field 'checkResultValue'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    View view = Utils.findRequiredView(source, R.id.check_result_layout, "field 'checkResultLayout' and method 'onViewClicked'");
    target.checkResultLayout = Utils.castView(view, R.id.check_result_layout, "field 'checkResultLayout'", RelativeLayout.class);
    checkResultLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap opens one dialog or picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkExpressValue = Utils.findRequiredViewAsType(source, R.id.check_express_value, "field 'checkExpressValue'", TextView.class);
    // Reuses the local variable for the second clickable row, which goes through the same cast and
    // listener steps.
    view = Utils.findRequiredView(source, R.id.check_express_layout, "field 'checkExpressLayout' and method 'onViewClicked'");
    target.checkExpressLayout = Utils.castView(view, R.id.check_express_layout, "field 'checkExpressLayout'", RelativeLayout.class);
    checkExpressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkExpressNoEt = Utils.findRequiredViewAsType(source, R.id.check_express_no_et, "field 'checkExpressNoEt'", EditText.class);
    target.checkSwitchReceive = Utils.findRequiredViewAsType(source, R.id.check_switch_receive, "field 'checkSwitchReceive'", Switch.class);
    target.checkReceiveAddressEt = Utils.findRequiredViewAsType(source, R.id.check_receive_address_et, "field 'checkReceiveAddressEt'", EditText.class);
    target.viewPass = Utils.findRequiredViewAsType(source, R.id.view_pass, "field 'viewPass'", LinearLayout.class);
    target.checkRefuseInfo = Utils.findRequiredViewAsType(source, R.id.check_refuse_info, "field 'checkRefuseInfo'", EditText.class);
    target.viewRefuse = Utils.findRequiredViewAsType(source, R.id.view_refuse, "field 'viewRefuse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPartActivity target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.checkResultValue = null;
    target.checkResultLayout = null;
    target.checkExpressValue = null;
    target.checkExpressLayout = null;
    target.checkExpressNoEt = null;
    target.checkSwitchReceive = null;
    target.checkReceiveAddressEt = null;
    target.viewPass = null;
    target.checkRefuseInfo = null;
    target.viewRefuse = null;

    // Removing the listeners means the row views no longer reach the activity through the
    // anonymous click handlers.
    checkResultLayoutView.setOnClickListener(null);
    checkResultLayoutView = null;
    checkExpressLayoutView.setOnClickListener(null);
    checkExpressLayoutView = null;
  }
}
