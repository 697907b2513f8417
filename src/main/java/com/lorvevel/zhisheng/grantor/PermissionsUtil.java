package com.lorvevel.zhisheng.grantor;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Runtime permissions through the grantor library: held permissions go straight on, missing ones
 * are requested (with a tip on denial when showTip is set) and the listener hears the outcome.
 */
public class PermissionsUtil {

    public static boolean hasPermission(Context context, String... permissions) {
        return com.github.dfqin.grantor.PermissionsUtil.hasPermission(context, permissions);
    }

    public static void requestPermission(Context context, final PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        com.github.dfqin.grantor.PermissionsUtil.requestPermission(context, new com.github.dfqin.grantor.PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                listener.permissionGranted(permission);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                listener.permissionDenied(permission);
            }
        }, permissions, showTip, tip);
    }

    /**
     * Texts of the tip shown when a permission is denied: title, content, cancel and settings
     * button words.
     */
    public static class TipInfo extends com.github.dfqin.grantor.PermissionsUtil.TipInfo {

        public TipInfo(String title, String content, String cancel, String ensure) {
            super(title, content, cancel, ensure);
        }
    }
}
