/*
 * Wires the seven @BindView fields of LoadingView to their views by resource id and clears them
 * again on unbind. ButterKnife.bind(target, view) reaches the two-argument constructor, which
 * looks up each id under the source view. unbind then nulls the same fields and can succeed only
 * once.
 */
package com.lorvevel.zhisheng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.relative_parent, "field 'parentLayout'", RelativeLayout.class);
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.frame_float, "field 'floatLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'contentLayout'", FrameLayout.class);
    target.failedLayout = Utils.findRequiredViewAsType(source, R.id.linear_load_failed, "field 'failedLayout'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'button'", TextView.class);
    target.imageViewLoadingBg = Utils.findRequiredViewAsType(source, R.id.imageview_loading_bg, "field 'imageViewLoadingBg'", ImageView.class);
    target.btnDesc = Utils.findRequiredViewAsType(source, R.id.btn_desc, "field 'btnDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // target is set to null just below, so a second unbind call stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.floatLayout = null;
    target.contentLayout = null;
    target.failedLayout = null;
    target.button = null;
    target.imageViewLoadingBg = null;
    target.btnDesc = null;
  }
}
