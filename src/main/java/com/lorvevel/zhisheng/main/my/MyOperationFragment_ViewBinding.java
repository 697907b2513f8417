/*
 * Connects MyOperationFragment's six view fields to views found by id in the given source view,
 * and clears them again on unbind. There is no window-based constructor, so the caller must pass
 * the inflated fragment view.
 */
package com.lorvevel.zhisheng.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class MyOperationFragment_ViewBinding implements Unbinder {
  private MyOperationFragment target;

  @UiThread
  public MyOperationFragment_ViewBinding(MyOperationFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // layout ids and field types must stay in step.
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textview_user_name, "field 'textViewUserName'", TextView.class);
    target.textViewCompanyName = Utils.findRequiredViewAsType(source, R.id.textview_company_name, "field 'textViewCompanyName'", TextView.class);
    target.linearLayoutSerSetting = Utils.findRequiredViewAsType(source, R.id.linearlayout_ser_setting, "field 'linearLayoutSerSetting'", LinearLayout.class);
    target.linearLayoutSupport = Utils.findRequiredViewAsType(source, R.id.linearlayout_support, "field 'linearLayoutSupport'", LinearLayout.class);
    target.linearLayoutFeedback = Utils.findRequiredViewAsType(source, R.id.linearlayout_feedback, "field 'linearLayoutFeedback'", LinearLayout.class);
    target.linearLayoutAbout = Utils.findRequiredViewAsType(source, R.id.linearlayout_about, "field 'linearLayoutAbout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOperationFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the bound layout.
    target.textViewUserName = null;
    target.textViewCompanyName = null;
    target.linearLayoutSerSetting = null;
    target.linearLayoutSupport = null;
    target.linearLayoutFeedback = null;
    target.linearLayoutAbout = null;
  }
}
