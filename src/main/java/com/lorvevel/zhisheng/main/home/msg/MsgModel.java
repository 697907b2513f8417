package com.lorvevel.zhisheng.main.home.msg;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class MsgModel {
  MsgView view;
  private Context context;

  public MsgModel(MsgView view, Context context) {
    this.view = view;
    this.context = context;
  }

  /**
   * HttpData.getMsg takes page first, then type, the reverse of this method. Only onSuccess
   * reaches the view.
   */
  public void getMsg(String type,String page) {
    HttpData.getInstance().getMsg(page,type, new BaseObserver<SystemMsgData>(context) {
      @Override public void onSuccess(SystemMsgData data) {
        view.finishData(data);
      }
    });
  }



}
