/*
 * Binds MainActivity's tab host; no clicks are bound, so unbind only clears that field and its own
 * target, and throws if called twice.
 */
package com.lorvevel.zhisheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.MyFragmentTabHost;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if main_tabhost is missing or is not a MyFragmentTabHost.
    target.fragmenttabhost = Utils.findRequiredViewAsType(source, R.id.main_tabhost, "field 'fragmenttabhost'", MyFragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmenttabhost = null;
  }
}
