package com.lorvevel.zhisheng.grantor;

import android.support.annotation.NonNull;

/**
 * 权限申请回调
 */

public interface PermissionListener {
    /**
     * 申请成功
     * @param permission
     */
    void permissionGranted(@NonNull String[] permission);

    /**
     * 申请失败
     * @param permission
     */
    void permissionDenied(@NonNull String[] permission);
}
