/*
 * Binds HandleOrderActivity's annotated fields to views found under a root view, and wires the
 * three row layouts to its onViewClicked through DebouncingOnClickListener. The constructor does
 * the binding and unbind reverses it. Each clickable view is kept in its own field so unbind can
 * detach its listener.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class HandleOrderActivity_ViewBinding implements Unbinder {
    private HandleOrderActivity target;

    private View view2131689715;
    private View view2131689717;
    private View view2131689719;

    @UiThread
    public HandleOrderActivity_ViewBinding(HandleOrderActivity target) {
        // Uses the activity's window decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandleOrderActivity_ViewBinding(final HandleOrderActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails at once if the id is missing from the layout or the view has the wrong
        // type. The quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
        target.isHandle = Utils.findRequiredViewAsType(source, R.id.is_handle, "field 'isHandle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.is_handle_layout, "field 'isHandleLayout' and method 'onViewClicked'");
        target.isHandleLayout = Utils.castView(view, R.id.is_handle_layout, "field 'isHandleLayout'", RelativeLayout.class);
        // Kept so unbind can remove this listener later. The same pattern repeats for
        // support_layout and handle_refuse_layout.
        view2131689715 = view;
        // Debouncing drops rapid repeat taps, so one tap cannot open the dialog or a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
        view = Utils.findRequiredView(source, R.id.support_layout, "field 'supportLayout' and method 'onViewClicked'");
        target.supportLayout = Utils.castView(view, R.id.support_layout, "field 'supportLayout'", RelativeLayout.class);
        view2131689717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.handleRefuseContent = Utils.findRequiredViewAsType(source, R.id.handle_refuse_content, "field 'handleRefuseContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.handle_refuse_layout, "field 'handleRefuseLayout' and method 'onViewClicked'");
        target.handleRefuseLayout = Utils.castView(view, R.id.handle_refuse_layout, "field 'handleRefuseLayout'", RelativeLayout.class);
        view2131689719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HandleOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the check above catches any repeated call.
        this.target = null;

        target.titleBar = null;
        target.isHandle = null;
        target.isHandleLayout = null;
        target.support = null;
        target.supportLayout = null;
        target.handleRefuseContent = null;
        target.handleRefuseLayout = null;

        // Detaching the listeners drops their references back to the activity.
        view2131689715.setOnClickListener(null);
        view2131689715 = null;
        view2131689717.setOnClickListener(null);
        view2131689717 = null;
        view2131689719.setOnClickListener(null);
        view2131689719 = null;
    }
}
