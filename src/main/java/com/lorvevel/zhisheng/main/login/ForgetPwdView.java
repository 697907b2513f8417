/*
 * Getters the presenter reads for the reset request, and the callback it fires on success.
 */
package com.lorvevel.zhisheng.main.login;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface ForgetPwdView extends BaseView {
    String getPhone();
    String getPwd();
    String getCode();
    void finishData(IsOk entity);
}
