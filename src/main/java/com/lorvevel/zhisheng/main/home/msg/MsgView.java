/*
 * Lets a list screen supply type and page and receive fetched messages.
 */
package com.lorvevel.zhisheng.main.home.msg;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface MsgView extends BaseView{
  String getType();
  String getPage();
  void finishData(SystemMsgData data);
}
