/*
 * Runs the workbench request through the HttpData singleton and forwards the outcome to the view:
 * the parsed PlatformData on success, or null on failure.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;

import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class WorkbenchModel {

    /**
     * The view is held directly and called from the observer callbacks.
     */
    WorkbenchView view;
    private Context context;

    public WorkbenchModel(WorkbenchView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getPlatform() {
        HttpData.getInstance().getPlatform(new BaseObserver<PlatformData>(context) {
            @Override
            public void onSuccess(PlatformData platformData) {
                view.finishData(platformData);
            }

            @Override
            public void onFailure(int code, String msg) {
                // After BaseObserver's handling the view gets null, which stops its spinner.
                super.onFailure(code, msg);
                view.finishData(null);
            }
        });
    }
}
