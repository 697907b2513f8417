/*
 * Builds prefixed log tags and writes error lines.
 */
package com.lorvevel.zhisheng.utils;

import android.util.Log;

/**
 * Log tags and error logging.
 */
public class LogUtil {
    private static final String LOG_PREFIX = "zhisheng_";

    public static String makeLogTag(Class<?> cls) {
        return LOG_PREFIX + cls.getSimpleName();
    }

    public static void e(String tag, String message) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        Log.e(tag, String.valueOf(message));
    }
}
