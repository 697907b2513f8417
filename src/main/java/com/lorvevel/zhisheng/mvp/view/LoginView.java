/*
 * Phone-entry login screen that supplies the number and receives the IsOk reply.
 */
package com.lorvevel.zhisheng.mvp.view;

import com.lorvevel.zhisheng.entity.IsOk;

public interface LoginView extends BaseView{

    int WARN_TYPE_1 =0x201;

    void finishData(IsOk isOk);

    void changeWarn(int type);

    String getPhone();
}
