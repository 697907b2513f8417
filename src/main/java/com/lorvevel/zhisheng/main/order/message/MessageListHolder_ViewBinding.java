/*
 * Wires the four row views of MessageListHolder by id when constructed and clears them again on
 * unbind.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class MessageListHolder_ViewBinding implements Unbinder {
  private MessageListHolder target;

  @UiThread
  public MessageListHolder_ViewBinding(MessageListHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row layout, so a missing view fails
    // when the binding is built rather than at first use.
    target.viewLongline = Utils.findRequiredView(source, R.id.view_longline, "field 'viewLongline'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textViewTime'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLongline = null;
    target.textViewTitle = null;
    target.textViewTime = null;
    target.textViewContent = null;
  }
}
