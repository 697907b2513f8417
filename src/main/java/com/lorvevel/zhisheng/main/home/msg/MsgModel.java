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
   * HttpData.getMsg takes page first, then type, the reverse of this method. A failure reaches
   * the view as null data.
   */
  public void getMsg(String type,String page) {
    HttpData.getInstance().getMsg(page,type, new BaseObserver<SystemMsgData>(context) {
      @Override public void onSuccess(SystemMsgData data) {
        view.finishData(data);
      }

      @Override public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        view.finishData(null);
      }
    });
  }



}
