/*
 * Contract between the install list screen and its presenter: request parameters go out and
 * results come back in.
 */
package com.lorvevel.zhisheng.main.order.install;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface InstallView extends BaseView {

  void finishData(InstallMethodData data);

  String getProductId();

  String getType();

  String getPage();
}
