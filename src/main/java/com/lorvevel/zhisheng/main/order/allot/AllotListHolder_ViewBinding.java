/*
 * Finds the four TextViews of a site row inside the given source view and assigns them to the
 * holder's fields, and unbind clears them again. Each lookup throws an exception naming the field
 * if its id is missing or the view there is not a TextView.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class AllotListHolder_ViewBinding implements Unbinder {
  private AllotListHolder target;

  @UiThread
  public AllotListHolder_ViewBinding(AllotListHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'itemName'", TextView.class);
    target.siteAddress = Utils.findRequiredViewAsType(source, R.id.site_address, "field 'siteAddress'", TextView.class);
    target.siteMobile = Utils.findRequiredViewAsType(source, R.id.site_mobile, "field 'siteMobile'", TextView.class);
    target.siteCats = Utils.findRequiredViewAsType(source, R.id.site_cats, "field 'siteCats'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotListHolder target = this.target;
    // A second call to unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views; calling setContent
    // after this would fail when it reads the null fields.
    target.itemName = null;
    target.siteAddress = null;
    target.siteMobile = null;
    target.siteCats = null;
  }
}
