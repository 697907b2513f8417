/*
 * Connects HomeFragment's annotated fields to views in the inflated layout and routes four of
 * those views to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. It keeps the clickable views so that unbind can later detach their listeners and
 * null every field on the fragment. unbind may run only once; a second call throws.
 */
package com.lorvevel.zhisheng.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set here.
   */
  private View homeTitleMessageView;
  private View homeTitleSearchView;
  private View imageviewClearView;
  private View linearLayoutShowMsgView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so the layout and the field declarations must stay in step.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'homeRecycler'", RecyclerView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Clickable views are first found as plain views so the same instance can be cast for the
    // field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.home_title_message, "field 'homeTitleMessage' and method 'onViewClicked'");
    target.homeTitleMessage = Utils.castView(view, R.id.home_title_message, "field 'homeTitleMessage'", ImageView.class);
    homeTitleMessageView = view;
    // The debouncing listener filters rapid repeated clicks, then forwards the view to
    // onViewClicked, whose switch picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'homeTitleSearch' and method 'onViewClicked'");
    target.homeTitleSearch = Utils.castView(view, R.id.home_title_search, "field 'homeTitleSearch'", ImageView.class);
    homeTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shortcut layouts get no listener here; HomeFragment attaches its own in setListener.
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.home_add_order_layout, "field 'addOrder'", LinearLayout.class);
    target.starOrder = Utils.findRequiredViewAsType(source, R.id.home_star_order_layout, "field 'starOrder'", LinearLayout.class);
    target.recentOrder = Utils.findRequiredViewAsType(source, R.id.home_recent_order_layout, "field 'recentOrder'", LinearLayout.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textViewContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_clear, "field 'imageviewClear' and method 'onViewClicked'");
    target.imageviewClear = Utils.castView(view, R.id.imageview_clear, "field 'imageviewClear'", ImageView.class);
    imageviewClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_show_msg, "field 'linearLayoutShowMsg' and method 'onViewClicked'");
    target.linearLayoutShowMsg = Utils.castView(view, R.id.linearlayout_show_msg, "field 'linearLayoutShowMsg'", LinearLayout.class);
    linearLayoutShowMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty placeholder is bound as a plain View, with no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the released views, and any later access to
    // these fields sees null.
    target.homeRecycler = null;
    target.swipeRefreshHeader = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.homeTitleMessage = null;
    target.homeTitleSearch = null;
    target.addOrder = null;
    target.starOrder = null;
    target.recentOrder = null;
    target.imageViewIcon = null;
    target.textViewContent = null;
    target.imageviewClear = null;
    target.linearLayoutShowMsg = null;
    target.emptyView = null;

    // Removing the listeners stops clicks on a still-attached view from reaching the fragment
    // after release.
    homeTitleMessageView.setOnClickListener(null);
    homeTitleMessageView = null;
    homeTitleSearchView.setOnClickListener(null);
    homeTitleSearchView = null;
    imageviewClearView.setOnClickListener(null);
    imageviewClearView = null;
    linearLayoutShowMsgView.setOnClickListener(null);
    linearLayoutShowMsgView = null;
  }
}
