/*
 * Connects WorkOrderTrackItemViewHolder's four view fields to the row's views and clears them on
 * unbind. The line view is looked up without a type. The three text fields must match their
 * declared types, with TextViewEn for the content. A missing id or a wrong type fails at
 * construction. unbind nulls all four fields and throws on a second call.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.TextViewEn;

public class WorkOrderTrackItemViewHolder_ViewBinding implements Unbinder {
  private WorkOrderTrackItemViewHolder target;

  @UiThread
  public WorkOrderTrackItemViewHolder_ViewBinding(WorkOrderTrackItemViewHolder target, View source) {
    this.target = target;

    target.viewLongline = Utils.findRequiredView(source, R.id.view_longline, "field 'viewLongline'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textViewTime'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textViewContent'", TextViewEn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderTrackItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLongline = null;
    target.textViewTitle = null;
    target.textViewTime = null;
    target.textViewContent = null;
  }
}
