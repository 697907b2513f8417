/*
 * Looks up and assigns the region row's TextView for ButterKnife, and clears it again on unbind.
 * One binding object serves one holder, and it can be unbound only once.
 */
package com.lorvevel.zhisheng.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class RegionSelectRecyclerViewHolder_ViewBinding implements Unbinder {
  private RegionSelectRecyclerViewHolder target;

  @UiThread
  public RegionSelectRecyclerViewHolder_ViewBinding(RegionSelectRecyclerViewHolder target, View source) {
    this.target = target;

    // This throws when the layout has no view with this id or the view is not a TextView.
    target.textviewRegionName = Utils.findRequiredViewAsType(source, R.id.textview_region_name, "field 'textviewRegionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionSelectRecyclerViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field is cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.textviewRegionName = null;
  }
}
