/*
 * Binds the feedback screen's title bar and content EditText to the activity, using the window's
 * decor view as the root when only the activity is given. unbind nulls both fields and throws
 * IllegalStateException once they were already cleared.
 */
package com.lorvevel.zhisheng.main.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.gtitlebarTitle = Utils.findRequiredViewAsType(source, R.id.gtitlebar_title, "field 'gtitlebarTitle'", GTitleBar.class);
    // Fails at binding time, naming edittextFeedbackContent, if the layout lacks this id or the
    // view is not an EditText.
    target.edittextFeedbackContent = Utils.findRequiredViewAsType(source, R.id.edittext_feedback_content, "field 'edittextFeedbackContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gtitlebarTitle = null;
    target.edittextFeedbackContent = null;
  }
}
