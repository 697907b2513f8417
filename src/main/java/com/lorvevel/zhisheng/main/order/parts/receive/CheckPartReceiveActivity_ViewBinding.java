/*
 * Connects CheckPartReceiveActivity's annotated fields to views found under a source view, wires
 * the courier row's click to onViewClicked, and undoes all of it in unbind. Binding must run after
 * the activity's layout is set, because every lookup is required and fails when its id is absent.
 * The quoted string names the field in that failure's message. unbind can succeed only once: a
 * second call throws because target is already cleared.
 */
package com.lorvevel.zhisheng.main.order.parts.receive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class CheckPartReceiveActivity_ViewBinding implements Unbinder {
    private CheckPartReceiveActivity target;

    /**
     * Keeps the courier row view so unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View view2131689696;

    @UiThread
    public CheckPartReceiveActivity_ViewBinding(CheckPartReceiveActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPartReceiveActivity_ViewBinding(final CheckPartReceiveActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
        target.checkExpressTv = Utils.findRequiredViewAsType(source, R.id.check_express_tv, "field 'checkExpressTv'", TextView.class);
        target.checkExpressValue = Utils.findRequiredViewAsType(source, R.id.check_express_value, "field 'checkExpressValue'", TextView.class);
        // Looked up as a plain View first because the same view is used for both the field cast
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.check_express_layout, "field 'checkExpressLayout' and method 'onViewClicked'");
        target.checkExpressLayout = Utils.castView(view, R.id.check_express_layout, "field 'checkExpressLayout'", RelativeLayout.class);
        view2131689696 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
        // handled, so a quick double tap does not start two courier lists.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.feePriceTv = Utils.findRequiredViewAsType(source, R.id.fee_price_tv, "field 'feePriceTv'", TextView.class);
        target.checkExpressNoEt = Utils.findRequiredViewAsType(source, R.id.check_express_no_et, "field 'checkExpressNoEt'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.checkReceiveAddressEt = Utils.findRequiredViewAsType(source, R.id.check_receive_address_et, "field 'checkReceiveAddressEt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPartReceiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.titleBar = null;
        target.checkExpressTv = null;
        target.checkExpressValue = null;
        target.checkExpressLayout = null;
        target.feePriceTv = null;
        target.checkExpressNoEt = null;
        target.textView = null;
        target.checkReceiveAddressEt = null;

        // Detaching the listener drops its reference to the activity held through the captured
        // target.
        view2131689696.setOnClickListener(null);
        view2131689696 = null;

    }
}
