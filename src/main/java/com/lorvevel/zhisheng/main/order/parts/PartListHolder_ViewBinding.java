/*
 * Connects PartListHolder's view fields to the views in a row by id and type, and clears them
 * again. The constructor assigns all seven fields. The fields are package-private, so this
 * same-package class can write them. unbind nulls the fields and may run only once per binding.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class PartListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and null afterwards.
   */
  private PartListHolder target;

  @UiThread
  public PartListHolder_ViewBinding(PartListHolder target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is absent or the view is not of the
    // given type.
    target.partName = Utils.findRequiredViewAsType(source, R.id.part_name, "field 'partName'", TextView.class);
    target.partPrice = Utils.findRequiredViewAsType(source, R.id.part_price, "field 'partPrice'", TextView.class);
    target.partBrand = Utils.findRequiredViewAsType(source, R.id.part_brand, "field 'partBrand'", TextView.class);
    target.partType = Utils.findRequiredViewAsType(source, R.id.part_type, "field 'partType'", TextView.class);
    target.partCount = Utils.findRequiredViewAsType(source, R.id.part_count, "field 'partCount'", TextView.class);
    target.partCountAdd = Utils.findRequiredViewAsType(source, R.id.part_num_add, "field 'partCountAdd'", ImageView.class);
    target.partCountSub = Utils.findRequiredViewAsType(source, R.id.part_num_sub, "field 'partCountSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartListHolder target = this.target;
    // A second call throws, because the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partName = null;
    target.partPrice = null;
    target.partBrand = null;
    target.partType = null;
    target.partCount = null;
    target.partCountAdd = null;
    target.partCountSub = null;
  }
}
