/*
 * Password-login screen: supplies mobile and password, then receives the LoginEntity result.
 */
package com.lorvevel.zhisheng.mvp.view;

import com.lorvevel.zhisheng.entity.LoginEntity;

public interface LoginPwdView extends BaseView{

    int WARN_TYPE_1 =0x201;

    void finishData(LoginEntity loginEntity);

    String getPwd();

    String getMobile();
}
