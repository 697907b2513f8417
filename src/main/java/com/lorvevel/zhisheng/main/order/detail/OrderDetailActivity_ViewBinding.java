/*
 * Connects OrderDetailActivity's widget fields to views in its layout, and sends taps on eleven of
 * those views to the activity's single onViewClicked method. The constructor looks up each
 * required view by id and casts it to the field's declared type. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener. unbind then nulls every
 * widget field on the activity and detaches every listener it attached. It may run only once per
 * binding.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.MyViewPager;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared and is what
   * unbind checks.
   */
  private OrderDetailActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * activity's own fields are nulled; for the detail_map view, which has no activity field, this
   * is the only reference.
   */
  private View view2131689735;
  private View view2131689737;
  private View view2131689745;
  private View view2131689749;
  private View view2131689730;
  private View view2131689743;
  private View view2131689747;
  private View view2131689751;
  private View view2131689767;
  private View view2131689768;
  private View view2131689739;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window; the
   * activity's layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every click listener below captures it and calls back into it.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // A reused local that carries each clickable view from lookup through cast, storage and
    // listener setup.
    View view;
    // Clickable views take four steps: find the view once, cast it for the field, keep it for
    // unbind and attach the listener. The description string only appears in the error raised when
    // the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.detail_client_name, "field 'detailClientName' and method 'onViewClicked'");
    target.detailClientName = Utils.castView(view, R.id.detail_client_name, "field 'detailClientName'", TextView.class);
    view2131689735 = view;
    // DebouncingOnClickListener drops a repeated tap that comes in before the previous one has
    // been handled. doClick passes on the tapped view p0, which is all the shared onViewClicked
    // gets to tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed use findRequiredViewAsType, which looks up and casts in one
    // call; no listener is attached, so no view field is kept.
    target.detailClientNameValue = Utils.findRequiredViewAsType(source, R.id.detail_client_name_value, "field 'detailClientNameValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_client_mobile, "field 'detailClientMobile' and method 'onViewClicked'");
    target.detailClientMobile = Utils.castView(view, R.id.detail_client_mobile, "field 'detailClientMobile'", TextView.class);
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.detailAddressValue = Utils.findRequiredViewAsType(source, R.id.detail_address_value, "field 'detailAddressValue'", TextView.class);
    target.detailProduct = Utils.findRequiredViewAsType(source, R.id.detail_product, "field 'detailProduct'", TextView.class);
    target.detailProductValue = Utils.findRequiredViewAsType(source, R.id.detail_product_value, "field 'detailProductValue'", TextView.class);
    target.detailAllot = Utils.findRequiredViewAsType(source, R.id.detail_allot, "field 'detailAllot'", TextView.class);
    // The value text itself is clickable, as is detail_allot_layout further down; each gets its
    // own listener that calls the same handler.
    view = Utils.findRequiredView(source, R.id.detail_allot_value, "field 'detailAllotValue' and method 'onViewClicked'");
    target.detailAllotValue = Utils.castView(view, R.id.detail_allot_value, "field 'detailAllotValue'", TextView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAllotCall = Utils.findRequiredViewAsType(source, R.id.detail_allot_call, "field 'detailAllotCall'", TextView.class);
    target.detailAppoint = Utils.findRequiredViewAsType(source, R.id.detail_appoint, "field 'detailAppoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_appoint_value, "field 'detailAppointValue' and method 'onViewClicked'");
    target.detailAppointValue = Utils.castView(view, R.id.detail_appoint_value, "field 'detailAppointValue'", TextView.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAppointCall = Utils.findRequiredViewAsType(source, R.id.detail_appoint_call, "field 'detailAppointCall'", TextView.class);
    target.detailState = Utils.findRequiredViewAsType(source, R.id.detail_state, "field 'detailState'", TextView.class);
    target.detailStateValue = Utils.findRequiredViewAsType(source, R.id.detail_state_value, "field 'detailStateValue'", TextView.class);
    target.detailServiceContent = Utils.findRequiredViewAsType(source, R.id.detail_service_content, "field 'detailServiceContent'", TextView.class);
    target.detailServiceContentValue = Utils.findRequiredViewAsType(source, R.id.detail_service_content_value, "field 'detailServiceContentValue'", TextView.class);
    target.detailModes = Utils.findRequiredViewAsType(source, R.id.detail_modes, "field 'detailModes'", TextView.class);
    target.detailModesValue = Utils.findRequiredViewAsType(source, R.id.detail_modes_value, "field 'detailModesValue'", TextView.class);
    target.detailLevel = Utils.findRequiredViewAsType(source, R.id.detail_level, "field 'detailLevel'", TextView.class);
    target.detailLevelValue = Utils.findRequiredViewAsType(source, R.id.detail_level_value, "field 'detailLevelValue'", TextView.class);
    target.detailMalfunction = Utils.findRequiredViewAsType(source, R.id.detail_malfunction, "field 'detailMalfunction'", TextView.class);
    target.detailMalfunctionValue = Utils.findRequiredViewAsType(source, R.id.detail_malfunction_value, "field 'detailMalfunctionValue'", TextView.class);
    target.detailOrderNo = Utils.findRequiredViewAsType(source, R.id.detail_order_no, "field 'detailOrderNo'", TextView.class);
    target.detailOrderState = Utils.findRequiredViewAsType(source, R.id.detail_order_state, "field 'detailOrderState'", TextView.class);
    // The bottom action is bound as a Button, so the layout must declare a Button or a subclass
    // under this id, or the cast fails.
    view = Utils.findRequiredView(source, R.id.detail_bottom_btn, "field 'detailBottomBtn' and method 'onViewClicked'");
    target.detailBottomBtn = Utils.castView(view, R.id.detail_bottom_btn, "field 'detailBottomBtn'", Button.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // GTitleBar is a project widget; the lookup only requires the view under title_bar to be of
    // that type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    view = Utils.findRequiredView(source, R.id.detail_allot_layout, "field 'detailAllotLayout' and method 'onViewClicked'");
    target.detailAllotLayout = Utils.castView(view, R.id.detail_allot_layout, "field 'detailAllotLayout'", RelativeLayout.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the allot row, the appoint row has both its layout and its value text wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_appoint_layout, "field 'detailAppointLayout' and method 'onViewClicked'");
    target.detailAppointLayout = Utils.castView(view, R.id.detail_appoint_layout, "field 'detailAppointLayout'", RelativeLayout.class);
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailServiceInfoValue = Utils.findRequiredViewAsType(source, R.id.detail_service_info_value, "field 'detailServiceInfoValue'", TextView.class);
    // The field name refreshLayout differs from the id detail_refresh; the description string
    // follows the field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.detail_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.detailBookValue = Utils.findRequiredViewAsType(source, R.id.detail_book_value, "field 'detailBookValue'", TextView.class);
    target.detailBookChoose = Utils.findRequiredViewAsType(source, R.id.detail_book_choose, "field 'detailBookChoose'", TextView.class);
    // detailBookLayout is clickable while detailBookValue and detailBookChoose inside the same
    // section are plain fields.
    view = Utils.findRequiredView(source, R.id.detail_book_layout, "field 'detailBookLayout' and method 'onViewClicked'");
    target.detailBookLayout = Utils.castView(view, R.id.detail_book_layout, "field 'detailBookLayout'", RelativeLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailBook = Utils.findRequiredViewAsType(source, R.id.detail_book, "field 'detailBook'", TextView.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", TabLayout.class);
    // The pager is bound as MyViewPager, so a plain ViewPager under detail_pager would fail the
    // cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'viewPager'", MyViewPager.class);
    // The field taggleImage is bound to the id detail_open_close and is also a click source.
    view = Utils.findRequiredView(source, R.id.detail_open_close, "field 'taggleImage' and method 'onViewClicked'");
    target.taggleImage = Utils.castView(view, R.id.detail_open_close, "field 'taggleImage'", ImageView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.detail_expand_layout, "field 'expandLayout'", LinearLayout.class);
    // messageLayout is stored without any cast, so the activity's field takes a plain View
    // whatever widget the layout uses.
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'onViewClicked'");
    target.messageLayout = view;
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    // detail_map only gets a click listener; the description names just the method, and no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.detail_map, "method 'onViewClicked'");
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind reads and clears target before any other step, so a second call fails at the null check
   * and not partway through.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the widgets; any use of these
    // fields in the activity after unbind gets null.
    target.detailClientName = null;
    target.detailClientNameValue = null;
    target.detailClientMobile = null;
    target.detailAddress = null;
    target.detailAddressValue = null;
    target.detailProduct = null;
    target.detailProductValue = null;
    target.detailAllot = null;
    target.detailAllotValue = null;
    target.detailAllotCall = null;
    target.detailAppoint = null;
    target.detailAppointValue = null;
    target.detailAppointCall = null;
    target.detailState = null;
    target.detailStateValue = null;
    target.detailServiceContent = null;
    target.detailServiceContentValue = null;
    target.detailModes = null;
    target.detailModesValue = null;
    target.detailLevel = null;
    target.detailLevelValue = null;
    target.detailMalfunction = null;
    target.detailMalfunctionValue = null;
    target.detailOrderNo = null;
    target.detailOrderState = null;
    target.detailBottomBtn = null;
    target.titleBar = null;
    target.detailAllotLayout = null;
    target.detailAppointLayout = null;
    target.detailServiceInfoValue = null;
    target.refreshLayout = null;
    target.detailBookValue = null;
    target.detailBookChoose = null;
    target.detailBookLayout = null;
    target.detailBook = null;
    target.detailTab = null;
    target.viewPager = null;
    target.taggleImage = null;
    target.expandLayout = null;
    target.messageLayout = null;
    target.messageTime = null;
    target.messageTitle = null;
    target.messageContent = null;

    // The listeners capture target, so they are removed here; otherwise a tap on a view that is
    // still alive would call onViewClicked on an unbound activity.
    view2131689735.setOnClickListener(null);
    view2131689735 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
  }
}
