/*
 * Builds the FileProvider authority string by appending ".provider" to the app's package name.
 */
package com.lorvevel.zhisheng.main.picview.util;

import android.content.Context;

/** 参数结合android:authorities */
public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName()+".provider";
    }
}
