/*
 * Connects AddClientActivity's annotated fields to views in its layout and routes clicks on the
 * address row to onViewClicked. The constructor looks up each view by id and fails fast when one
 * is missing or has the wrong type. unbind reverses this by nulling the fields and detaching the
 * click listener, and it may run only once per binding.
 */
package com.lorvevel.zhisheng.main.order.client;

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

public class AddClientActivity_ViewBinding implements Unbinder {
  private AddClientActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's own field has
   * been cleared.
   */
  private View addClientAddressLayoutView;

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    this.target = target;

    target.addClientNameEt = Utils.findRequiredViewAsType(source, R.id.add_client_name_et, "field 'addClientNameEt'", EditText.class);
    target.addClientMobileEt = Utils.findRequiredViewAsType(source, R.id.add_client_mobile_et, "field 'addClientMobileEt'", EditText.class);
    target.addClientAddress = Utils.findRequiredViewAsType(source, R.id.add_client_address, "field 'addClientAddress'", TextView.class);
    // Looked up as a plain View first because the same view backs both the field and the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.add_client_address_layout, "field 'addClientAddressLayout' and method 'onViewClicked'");
    target.addClientAddressLayout = Utils.castView(view, R.id.add_client_address_layout, "field 'addClientAddressLayout'", RelativeLayout.class);
    addClientAddressLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start region
    // selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.addClientDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.add_client_detail_address_et, "field 'addClientDetailAddressEt'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addClientNameEt = null;
    target.addClientMobileEt = null;
    target.addClientAddress = null;
    target.addClientAddressLayout = null;
    target.addClientDetailAddressEt = null;
    target.titleBar = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // holds.
    addClientAddressLayoutView.setOnClickListener(null);
    addClientAddressLayoutView = null;
  }
}
