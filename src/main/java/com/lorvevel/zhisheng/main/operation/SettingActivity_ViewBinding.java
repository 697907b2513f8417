/*
 * Connects SettingActivity's seven view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the activity's window decor view, so it needs setContentView
 * to have run first; the two-argument form searches any given view.
 */
package com.lorvevel.zhisheng.main.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type.
    // The msg and sound rows are bound as RelativeLayout, so the layout must use that type
    // whatever the field names suggest.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", GTitleBar.class);
    target.linearlayoutPass = Utils.findRequiredViewAsType(source, R.id.linearlayout_pass, "field 'linearlayoutPass'", LinearLayout.class);
    target.linearlayoutMsg = Utils.findRequiredViewAsType(source, R.id.linearlayout_msg, "field 'linearlayoutMsg'", RelativeLayout.class);
    target.linearlayoutSound = Utils.findRequiredViewAsType(source, R.id.linearlayout_sound, "field 'linearlayoutSound'", RelativeLayout.class);
    target.buttonLogout = Utils.findRequiredViewAsType(source, R.id.button_logout, "field 'buttonLogout'", Button.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", Switch.class);
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.titleBar = null;
    target.linearlayoutPass = null;
    target.linearlayoutMsg = null;
    target.linearlayoutSound = null;
    target.buttonLogout = null;
    target.switchPush = null;
    target.switchSound = null;
  }
}
