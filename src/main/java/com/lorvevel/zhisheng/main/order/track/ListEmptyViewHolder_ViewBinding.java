/*
 * Connects ListEmptyViewHolder's message field to the text view in its row and clears it on
 * unbind. The lookup fails if the id is missing or is not a TextView. unbind may run only once and
 * throws on a second call.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class ListEmptyViewHolder_ViewBinding implements Unbinder {
  private ListEmptyViewHolder target;

  @UiThread
  public ListEmptyViewHolder_ViewBinding(ListEmptyViewHolder target, View source) {
    this.target = target;

    target.textViewErro = Utils.findRequiredViewAsType(source, R.id.text_erro, "field 'textViewErro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewErro = null;
  }
}
