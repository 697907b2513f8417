/*
 * Fills ChooseClientActivity's annotated view fields from its layout and clears them again on
 * unbind. Each lookup fails fast when the id is missing or the view has the wrong type, and a
 * second unbind throws IllegalStateException instead of running twice.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.SearchEditText;

public class ChooseClientActivity_ViewBinding implements Unbinder {
  private ChooseClientActivity target;

  @UiThread
  public ChooseClientActivity_ViewBinding(ChooseClientActivity target) {
    // Binding from the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClientActivity_ViewBinding(ChooseClientActivity target, View source) {
    this.target = target;

    target.chooseClientSearch = Utils.findRequiredViewAsType(source, R.id.choose_client_search, "field 'chooseClientSearch'", SearchEditText.class);
    target.chooseClientRecycler = Utils.findRequiredViewAsType(source, R.id.choose_client_recycler, "field 'chooseClientRecycler'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    // Kept as a plain View because the activity only toggles its visibility.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseClientSearch = null;
    target.chooseClientRecycler = null;
    target.titleBar = null;
    target.emptyView = null;
  }
}
