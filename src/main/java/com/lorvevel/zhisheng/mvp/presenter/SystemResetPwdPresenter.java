/*
 * Checks the new password from a SystemResetPwdView and, if it passes, sends it with the code and
 * mobile through SystemResetPwdModel, which drives the loading indicator and the result callback.
 */
package com.lorvevel.zhisheng.mvp.presenter;

import com.lorvevel.zhisheng.mvp.model.SystemResetPwdModel;
import com.lorvevel.zhisheng.mvp.view.SystemResetPwdView;
import com.lorvevel.zhisheng.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class SystemResetPwdPresenter extends BasePresenter<SystemResetPwdView> {
    SystemResetPwdView systemResetPwdView;
    SystemResetPwdModel systemResetPwdModel;

    public SystemResetPwdPresenter(SystemResetPwdView systemResetPwdView) {
        super();
        this.systemResetPwdView = systemResetPwdView;
        this.systemResetPwdModel = new SystemResetPwdModel(systemResetPwdView, context);
    }

    public void postWorkerRepwd() {
        String password = systemResetPwdView.getPassword();
        if (!GEditTextUtil.checkPassword(password)) {
            // A rejected password shows GEditTextUtil's message for it and sends nothing; code and
            // mobile are passed on without checks here.
            systemResetPwdView.showToast(GEditTextUtil.checkPasswordErro(password,true));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("code", systemResetPwdView.getCode());
            map.put("password", password);
            map.put("mobile", systemResetPwdView.getMobile());
            systemResetPwdModel.postWorkerRepwd(map);
        }

    }


}
