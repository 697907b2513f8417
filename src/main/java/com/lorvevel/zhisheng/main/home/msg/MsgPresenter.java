/*
 * Reads the page and type strings from the view and asks MsgModel to fetch messages. The model
 * holds the same view, so results go to it directly.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.app.Activity;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

public class MsgPresenter extends BasePresenter<MsgView> {
  MsgView view;
  MsgModel model;
  Activity activity;

  public MsgPresenter(Activity activity, MsgView view) {
    this.view = view;
    this.activity = activity;
    model = new MsgModel(view, activity);
  }

  public void getMsg(){
    String page = view.getPage();
    String type = view.getType();
    model.getMsg(type,page);
  }
}
