/*
 * Connects DetailOperationFragment's fields to views found by id under the given root, and wires
 * six of those views to the fragment's onViewClicked. For each clickable view, the constructor
 * looks it up, casts it into the typed field, keeps the plain View in one of the six view fields
 * and sets a debouncing listener. Views for display only are just looked up and cast. unbind
 * reverses all of this: it nulls every bound field and removes each stored listener, and it may
 * run only once.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class DetailOperationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DetailOperationFragment target;

  /**
   * Holds the install-method layout view so unbind can remove its click listener after the typed
   * field has been cleared.
   */
  private View view2131689842;

  /**
   * Holds the deal-info layout view so its listener can be removed in unbind.
   */
  private View view2131689857;

  /**
   * Holds the photos layout view so its listener can be removed in unbind.
   */
  private View view2131689860;

  /**
   * Holds the select-parts button so its listener can be removed in unbind.
   */
  private View view2131689849;

  /**
   * Holds the select-fees button so its listener can be removed in unbind.
   */
  private View view2131689852;

  /**
   * Holds the select-service-item button so its listener can be removed in unbind.
   */
  private View view2131689846;

  @UiThread
  public DetailOperationFragment_ViewBinding(final DetailOperationFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the view from findRequiredView through castView
    // to the stored field and the listener.
    View view;
    target.addOrderClientName = Utils.findRequiredViewAsType(source, R.id.add_order_client_name, "field 'addOrderClientName'", TextView.class);
    // Looked up untyped first, because the same view is needed both as the RelativeLayout field
    // and as the stored listener holder. The message names both the field and the method, so a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.detail_install_method_layout, "field 'detailInstallMethodLayout' and method 'onViewClicked'");
    target.detailInstallMethodLayout = Utils.castView(view, R.id.detail_install_method_layout, "field 'detailInstallMethodLayout'", RelativeLayout.class);
    view2131689842 = view;
    // All six listeners call the same onViewClicked with the clicked view, so that method has to
    // tell them apart by the view it receives. DebouncingOnClickListener drops clicks that come in
    // right after one that was just handled, so a quick double tap leads to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section layouts and their parent containers get no listener and are not kept in a view
    // field, so unbind only nulls them.
    target.detailServiceItemsLayout = Utils.findRequiredViewAsType(source, R.id.detail_service_items_layout, "field 'detailServiceItemsLayout'", RelativeLayout.class);
    target.detailServiceItemsParent = Utils.findRequiredViewAsType(source, R.id.detail_service_items_parent, "field 'detailServiceItemsParent'", LinearLayout.class);
    target.detailApplyPartsLayout = Utils.findRequiredViewAsType(source, R.id.detail_apply_parts_layout, "field 'detailApplyPartsLayout'", RelativeLayout.class);
    target.detailApplyPartsParent = Utils.findRequiredViewAsType(source, R.id.detail_apply_parts_parent, "field 'detailApplyPartsParent'", LinearLayout.class);
    target.detailOtherFeesLayout = Utils.findRequiredViewAsType(source, R.id.detail_other_fees_layout, "field 'detailOtherFeesLayout'", RelativeLayout.class);
    target.detailOtherFeesParent = Utils.findRequiredViewAsType(source, R.id.detail_other_fees_parent, "field 'detailOtherFeesParent'", LinearLayout.class);
    target.detailReceivePartsLayout = Utils.findRequiredViewAsType(source, R.id.detail_receive_parts_layout, "field 'detailReceivePartsLayout'", RelativeLayout.class);
    target.detailReceivePartsParent = Utils.findRequiredViewAsType(source, R.id.detail_receive_parts_parent, "field 'detailReceivePartsParent'", LinearLayout.class);
    target.addDealInfoName = Utils.findRequiredViewAsType(source, R.id.add_deal_info_name, "field 'addDealInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_deal_info_layout, "field 'detailDealInfoLayout' and method 'onViewClicked'");
    target.detailDealInfoLayout = Utils.castView(view, R.id.detail_deal_info_layout, "field 'detailDealInfoLayout'", RelativeLayout.class);
    view2131689857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the install-method layout: typed field, stored view, and a debounced click
    // into onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_photos_layout, "field 'detailPhotosLayout' and method 'onViewClicked'");
    target.detailPhotosLayout = Utils.castView(view, R.id.detail_photos_layout, "field 'detailPhotosLayout'", RelativeLayout.class);
    view2131689860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the field name and the id differ: recyclerView is bound to worker_upload_recycler, and
    // detailTotal below is bound to order_detail_total.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.worker_upload_recycler, "field 'recyclerView'", RecyclerView.class);
    target.detailBookTimeLayout = Utils.findRequiredViewAsType(source, R.id.detail_book_time_layout, "field 'detailBookTimeLayout'", RelativeLayout.class);
    target.detailBookTimeValue = Utils.findRequiredViewAsType(source, R.id.detail_book_time_value, "field 'detailBookTimeValue'", TextView.class);
    target.detailTotal = Utils.findRequiredViewAsType(source, R.id.order_detail_total, "field 'detailTotal'", TextView.class);
    // The select buttons are TextViews, so the cast expects TextView and fails if the layout uses
    // another type.
    view = Utils.findRequiredView(source, R.id.select_parts_btn, "field 'selectPartsBtn' and method 'onViewClicked'");
    target.selectPartsBtn = Utils.castView(view, R.id.select_parts_btn, "field 'selectPartsBtn'", TextView.class);
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_fees_btn, "field 'selectFeesBtn' and method 'onViewClicked'");
    target.selectFeesBtn = Utils.castView(view, R.id.select_fees_btn, "field 'selectFeesBtn'", TextView.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectPartsBackBtn is looked up without a listener, so clicks on it do not reach
    // onViewClicked through this binding.
    target.selectPartsBackBtn = Utils.findRequiredViewAsType(source, R.id.select_parts_back_btn, "field 'selectPartsBackBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_service_item_btn, "field 'selectServiceItemBtn' and method 'onViewClicked'");
    target.selectServiceItemBtn = Utils.castView(view, R.id.select_service_item_btn, "field 'selectServiceItemBtn'", TextView.class);
    view2131689846 = view;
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
    // target is copied into a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    DetailOperationFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those without listeners, so the
    // fragment stops referring to the old view tree.
    target.addOrderClientName = null;
    target.detailInstallMethodLayout = null;
    target.detailServiceItemsLayout = null;
    target.detailServiceItemsParent = null;
    target.detailApplyPartsLayout = null;
    target.detailApplyPartsParent = null;
    target.detailOtherFeesLayout = null;
    target.detailOtherFeesParent = null;
    target.detailReceivePartsLayout = null;
    target.detailReceivePartsParent = null;
    target.addDealInfoName = null;
    target.detailDealInfoLayout = null;
    target.detailPhotosLayout = null;
    target.recyclerView = null;
    target.detailBookTimeLayout = null;
    target.detailBookTimeValue = null;
    target.detailTotal = null;
    target.selectPartsBtn = null;
    target.selectFeesBtn = null;
    target.selectPartsBackBtn = null;
    target.selectServiceItemBtn = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point. Each anonymous listener refers to the fragment, so detaching it means
    // the views no longer hold the fragment.
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689857.setOnClickListener(null);
    view2131689857 = null;
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689846.setOnClickListener(null);
    view2131689846 = null;
  }
}
