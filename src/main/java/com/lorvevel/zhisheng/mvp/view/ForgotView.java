/*
 * Screen for the forgot-password phone and verification-code step, read by ForgotPresenter.
 */
package com.lorvevel.zhisheng.mvp.view;

import com.lorvevel.zhisheng.entity.IsOk;

public interface  ForgotView extends BaseView {

    void onStartGetCode();

    void finishCodeData(IsOk isOk);

    String getCode();

    String getPhonenum();
}
