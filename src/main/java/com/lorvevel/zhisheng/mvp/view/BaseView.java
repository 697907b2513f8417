/*
 * Screen callbacks shared by every view: loading indicator control and toast messages.
 */
package com.lorvevel.zhisheng.mvp.view;

public interface BaseView {


    void showLoading(int type);

    void hideLoading();

    void showToast(String message);

}
