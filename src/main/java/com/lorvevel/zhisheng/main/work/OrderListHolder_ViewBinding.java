/*
 * ButterKnife binding for the order row. The constructor looks up seven views by id in the row and
 * assigns them to the holder's fields. unbind sets all seven fields back to null, so the holder no
 * longer references the views. Each binding can be unbound only once.
 */
package com.lorvevel.zhisheng.main.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class OrderListHolder_ViewBinding implements Unbinder {
    private OrderListHolder target;

    @UiThread
    public OrderListHolder_ViewBinding(OrderListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view has a different
        // type, and the quoted field name appears in that error.
        target.itemOrderRedPoint = Utils.findRequiredViewAsType(source, R.id.item_order_red_point, "field 'itemOrderRedPoint'", ImageView.class);
        target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
        target.itemOrderNo = Utils.findRequiredViewAsType(source, R.id.item_order_no, "field 'itemOrderNo'", TextView.class);
        target.itemProductCatsName = Utils.findRequiredViewAsType(source, R.id.item_product_cats_name, "field 'itemProductCatsName'", TextView.class);
        target.itemOrderTimeIcon = Utils.findRequiredViewAsType(source, R.id.item_order_time_icon, "field 'itemOrderTimeIcon'", ImageView.class);
        target.itemOrderTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'itemOrderTime'", TextView.class);
        target.itemOrderState = Utils.findRequiredViewAsType(source, R.id.item_order_state, "field 'itemOrderState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListHolder target = this.target;
        // Guards against a double unbind, because the first call clears target and a second call
        // then throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views.
        target.itemOrderRedPoint = null;
        target.itemOrderName = null;
        target.itemOrderNo = null;
        target.itemProductCatsName = null;
        target.itemOrderTimeIcon = null;
        target.itemOrderTime = null;
        target.itemOrderState = null;
    }
}
