package com.lorvevel.zhisheng.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: login token and permissions, the push client's device id,
 * screen size, the push switch and the once-only star hints.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "zhisheng";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String PERMISSION = "permission";
    private static final String DEVICE_ID = "deviceId";
    private static final String SCREEN_WIDTH = "screenWidth";
    private static final String SCREEN_HEIGHT = "screenHeight";
    private static final String IS_PUSH = "isPush";
    private static final String FIRST_STAR = "firstStar";
    private static final String DEL_FIRST_STAR = "delFirstStar";

    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper each time: the platform already keeps one SharedPreferences per file, and
     * holding none here means a new Application never sees an old one's preferences.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    public String getPermission() {
        return preferences.getString(PERMISSION, "");
    }

    public void setPermission(String permission) {
        preferences.edit().putString(PERMISSION, permission).apply();
    }

    public String getDeviceId() {
        return preferences.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    public void setScreenWidth(int width) {
        preferences.edit().putInt(SCREEN_WIDTH, width).apply();
    }

    public void setScreenHeight(int height) {
        preferences.edit().putInt(SCREEN_HEIGHT, height).apply();
    }

    public boolean getIsPush() {
        return preferences.getBoolean(IS_PUSH, true);
    }

    public void setIsPush(boolean isPush) {
        preferences.edit().putBoolean(IS_PUSH, isPush).apply();
    }

    /**
     * True until setFirstStar records that the star hint has been shown.
     */
    public boolean getFirstStar() {
        return preferences.getBoolean(FIRST_STAR, true);
    }

    public void setFirstStar() {
        preferences.edit().putBoolean(FIRST_STAR, false).apply();
    }

    public boolean getDelFirstStar() {
        return preferences.getBoolean(DEL_FIRST_STAR, true);
    }

    public void setDelFirstStar() {
        preferences.edit().putBoolean(DEL_FIRST_STAR, false).apply();
    }
}
