/*
 * Password-reset screen that supplies the code, new password and mobile, and receives the
 * LoginEntity result.
 */
package com.lorvevel.zhisheng.mvp.view;

import com.lorvevel.zhisheng.entity.LoginEntity;

public interface SystemResetPwdView extends BaseView{
    void finshData(LoginEntity loginEntity);

    String getCode();

    String getPassword();

    String getMobile();
}
