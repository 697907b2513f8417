/*
 * Binder that fills MsgHolder's five view fields from the row's item view and clears them in
 * unbind. The holder's fields are package-visible, so this class can assign them.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class MsgHolder_ViewBinding implements Unbinder {
  private MsgHolder target;

  @UiThread public MsgHolder_ViewBinding(MsgHolder target, View source) {
    this.target = target;

    // Each id must exist in the row view with the stated type; the quoted text names the field in
    // the failure message.
    target.textviewMessageTime =
        Utils.findRequiredViewAsType(source, R.id.textview_message_time, "field 'textviewMessageTime'",
            TextView.class);
    target.textviewTitle =
        Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textviewTitle'", TextView.class);
    target.textviewContent =
        Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.linearlayoutInit =
        Utils.findRequiredViewAsType(source, R.id.linearlayout_init, "field 'linearlayoutInit'",
            LinearLayout.class);
    target.linearLayoutPad =
        Utils.findRequiredViewAsType(source, R.id.linearlayout_pad, "field 'linearLayoutPad'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    MsgHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewMessageTime = null;
    target.textviewTitle = null;
    target.textviewContent = null;
    target.linearlayoutInit = null;
    target.linearLayoutPad = null;
  }
}
