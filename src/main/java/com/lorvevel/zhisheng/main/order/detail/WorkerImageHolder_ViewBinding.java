/*
 * Butter Knife binding for WorkerImageHolder. The constructor looks up iv_img in the item view and
 * assigns it to imageView, failing if the view is missing or is not an ImageView; unbind clears
 * that reference.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;

public class WorkerImageHolder_ViewBinding implements Unbinder {
  private WorkerImageHolder target;

  @UiThread
  public WorkerImageHolder_ViewBinding(WorkerImageHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerImageHolder target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
