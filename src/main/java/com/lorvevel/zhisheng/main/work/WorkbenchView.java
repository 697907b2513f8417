/*
 * View callback that receives workbench data, or null when the request failed.
 */
package com.lorvevel.zhisheng.main.work;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface WorkbenchView extends BaseView {
    void finishData(PlatformData platformData);
}
