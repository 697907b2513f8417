/*
 * Swipe-back screen that only sets the aty_install_detail layout; its intent, listener, logic and
 * push hooks are empty.
 */
package com.lorvevel.zhisheng.main.home.msg;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;

public class MsgDetailActivity extends BaseActivity {

  @Override public boolean getSwipeBackEnable() {
    return true;
  }

  @Override public void initIntent() {

  }

  @Override protected void loadViewLayout() {
    setContentView(R.layout.aty_install_detail);
  }

  @Override public void setListener() {

  }

  @Override public void initLogic() {

  }

  @Override public void initRefPush() {

  }
}
