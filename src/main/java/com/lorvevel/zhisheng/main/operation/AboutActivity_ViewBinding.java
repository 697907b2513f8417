/*
 * Binds the about screen's title bar, launcher image, version text and phone text to the
 * activity's fields and nulls them on unbind. Given only the activity, it searches the window's
 * decor view, so setContentView must already have run. A missing id or a view of the wrong type
 * throws while binding.
 */
package com.lorvevel.zhisheng.main.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view contains the content views only after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    target.imageViewLauncher = Utils.findRequiredViewAsType(source, R.id.imageview_launcher, "field 'imageViewLauncher'", ImageView.class);
    target.textviewVersion = Utils.findRequiredViewAsType(source, R.id.textview_version, "field 'textviewVersion'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.gtitlebarTitle = null;
    target.imageViewLauncher = null;
    target.textviewVersion = null;
    target.phone = null;
  }
}
