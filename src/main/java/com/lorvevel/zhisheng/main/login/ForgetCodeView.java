/*
 * Contract between the reset screen and its presenter: input getters, a countdown hook, and
 * success hooks.
 */
package com.lorvevel.zhisheng.main.login;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ForgetCodeView extends BaseView {

    String getPhone();
    String getCode();
    void onStartGetCode();

    void finishData(IsOk entity);

    void finishCodeData(IsOk entity);
}
