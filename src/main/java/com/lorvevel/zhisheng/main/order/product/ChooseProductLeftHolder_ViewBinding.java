/*
 * Assigns the holder's name label and selection marker from the row view and clears them in
 * unbind. A missing id fails the lookup, and a second unbind throws.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class ChooseProductLeftHolder_ViewBinding implements Unbinder {
    private ChooseProductLeftHolder target;

    @UiThread
    public ChooseProductLeftHolder_ViewBinding(ChooseProductLeftHolder target, View source) {
        this.target = target;

        target.itemProductName = Utils.findRequiredViewAsType(source, R.id.item_product_cats_name, "field 'itemProductName'", TextView.class);
        // The marker is only shown or hidden, so it is kept as a plain View with no cast.
        target.itemSelectView = Utils.findRequiredView(source, R.id.item_product_select, "field 'itemSelectView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseProductLeftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemProductName = null;
        target.itemSelectView = null;

    }
}
