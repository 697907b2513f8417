/*
 * Fills ChooseProductActivity's title bar and two recycler fields from a source view and clears
 * them in unbind. Every lookup is required, so a missing id fails at bind time with the quoted
 * field name in the message. unbind throws if called a second time, because target is cleared on
 * the first call.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ChooseProductActivity_ViewBinding implements Unbinder {
    private ChooseProductActivity target;

    @UiThread
    public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
        // Searches the window's decor view, which contains the activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseProductActivity_ViewBinding(ChooseProductActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
        target.chooseProductLeftRecycler = Utils.findRequiredViewAsType(source, R.id.choose_product_left_recycler, "field 'chooseProductLeftRecycler'", RecyclerView.class);
        target.chooseProductRightRecycler = Utils.findRequiredViewAsType(source, R.id.choose_product_right_recycler, "field 'chooseProductRightRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.chooseProductLeftRecycler = null;
        target.chooseProductRightRecycler = null;

    }
}
