/*
 * Process-wide application object. It installs multidex, replaces the default font, sets up
 * analytics and crash reporting, and on first run creates the SQLite database, then overwrites it
 * with the copy bundled in assets. A lifecycle callback adds each created activity to a list and
 * removes and finishes it on destroy, so the exit helpers can finish all of them, all but main, or
 * all but login. It also holds the logged-in user in memory and stores the user's permission list
 * as JSON in shared preferences, which getUserPermissions reads back.
 */
package com.lorvevel.zhisheng.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.lorvevel.zhisheng.activity.LoginMobileActivity;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.data.DataBaseHelper;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.entity.LoginUserInfo;
import com.lorvevel.zhisheng.entity.SysInfo;
import com.lorvevel.zhisheng.utils.FontUtils;
import com.lorvevel.zhisheng.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance must not be called from attachBaseContext.
     */
    private static GApplication instance;
    DataBaseHelper dbHelper;
    /**
     * 全局Activities
     **/
    private List<Activity> activities = new ArrayList<>();
    private List<Activity> temActivities = new ArrayList<>();
    public boolean pushIsForce = false;
    private List<String> preList = new ArrayList<>();
    private LoginEntity loginEntity;
    private LoginUserInfo loginUserInfo;
    private SysInfo sysInfo;
    private SharedPreferencesUtil sharedPreferencesUtil;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded by everything that follows.
        MultiDex.install(this);
    }

    public static GApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FontUtils.getInstance().replaceSystemDefaultFontFromAsset(this, "fonts/robotoregular.ttf");
        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
        // The lifecycle callbacks call getInstance(); this works because activities are created
        // only after onCreate returns and instance is set.
        instance = this;
        //禁用默认activity的统计方式。
        MobclickAgent.openActivityDurationTrack(false);
        // 设置统计场景类型为普通类型
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        sharedPreferencesUtil = SharedPreferencesUtil.getInstance(this);
        createDatabase();
        initUser();
    }

    public SharedPreferencesUtil getSharedPreferencesUtil() {
        return sharedPreferencesUtil;
    }

    public DataBaseHelper getDbHelper() {
        return dbHelper;
    }


    /**
     * 创建数据库
     */
    private void createDatabase() {
        dbHelper = DataBaseHelper.getHelper(this);
        // The same file name as the asset that copyDatabase reads.
        String databasefilename = getDatabasePath("android_zhisheng.db").getPath();
        File dbFile = new File(databasefilename);
        if (!dbFile.exists()) {
            // Opening the helper writable creates the database file and its directory, so the
            // FileOutputStream in copyDatabase has a path to write to. The connection is closed
            // before the file is overwritten.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.close();
            copyDatabase();
        }
    }

    /**
     * 拷贝数据库
     */
    private void copyDatabase() {
        try {
            String databasename = "android_zhisheng.db";
            InputStream inputStream = getAssets().open(databasename);
            String outFileName = getDatabasePath(databasename).getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            // The asset is copied in 4096-byte chunks until read returns -1. For example, a
            // 10000-byte asset is written as 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int length = -1;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            // Errors are only logged, and the database created in createDatabase stays in place.
            LogUtil.e("db", e.getMessage());
        }
    }

    public void initUser() {

    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {
        // Called from the creation callback for every activity, so the list tracks all live
        // activities without each activity registering itself.
        activities.add(activity);
    }

    /**
     * 移除某个Activity
     */
    public void finishActivity(Activity activity) {
        // The destroy callback also calls this, which is how destroyed activities leave the list.
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 添加临时Activity
     */
    public void addTemActivity(Activity activity) {
        // This list is filled only through addTemActivity, never by the lifecycle callbacks, and
        // exitActivitys empties it.
        temActivities.add(activity);
    }

    /**
     * 移除某个临时Activity
     */
    public void finishTemActivity(Activity activity) {
        if (activity != null) {
            temActivities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 移除所有的临时Activity
     */
    public void exitActivitys() {
        for (Activity activity : temActivities) {
            if (activity != null) {
                activity.finish();
            }
        }
        // The list is cleared after the loop, not item by item inside it, because removing during
        // a for-each would throw ConcurrentModificationException.
        temActivities.clear();
    }

    /**
     * 活得所有维护的Activity，遍历并退出
     */
    public void exit() {
        // finish() only schedules destruction, so the destroy callback's removals do not run
        // during this loop. System.exit then ends the process.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        System.exit(0);
    }
    /**
     * 退出MainActivity以外的所有Activity
     */
    public void exitNoMain(){
        // Leaves MainActivity and any subclass of it running; the list loses the other activities
        // only as they are destroyed.
        for (Activity activity : activities) {
            if (activity != null&&!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Same as exitNoMain, but keeps LoginMobileActivity instances.
     */
    public void exitNoLogin() {
        for (Activity activity : activities) {
            if (activity != null&&!(activity instanceof LoginMobileActivity)) {
                activity.finish();
            }
        }
    }

    public LoginEntity getLoginEntity() {
        return this.loginEntity;
    }

    /**
     * Gson returns null for a null or empty stored string, so the null check turns "no saved
     * permissions" into an empty list. A stored value of ["a","b"] gives a two-element list.
     */
    public List<String> getUserPermissions() {
        String json = sharedPreferencesUtil.getPermission();
        Gson gson = new Gson();
        preList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if(preList==null){
            return  new ArrayList<>();
        }else{
            return preList;
        }
    }

    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        // When user_permissions is null, the previously saved permission JSON stays as it was.
        if(loginEntity.user_permissions!=null){
            Gson gson = new Gson();
            String preJson = gson.toJson(loginEntity.user_permissions);
            sharedPreferencesUtil.setPermission(preJson);
        }

    }

    public LoginUserInfo getLoginUserInfo() {
        return this.loginUserInfo;
    }

    public SysInfo getSysInfo() {
        return this.sysInfo;
    }
    public void setLoginUserInfo(LoginUserInfo loginUserInfo) {
        // LoginUserInfo is assigned to the LoginEntity field, so after this call getLoginEntity
        // and getLoginUserInfo return the same object.
        this.loginEntity = loginUserInfo;
        this.loginUserInfo = loginUserInfo;
        if(loginEntity.user_permissions!=null){
            Gson gson = new Gson();
            String preJson = gson.toJson(loginEntity.user_permissions);
            sharedPreferencesUtil.setPermission(preJson);
        }
    }

    public void setSysInfo(SysInfo sysInfo) {
        this.sysInfo = sysInfo;
    }

    /**
     * Only the create and destroy callbacks do anything; they keep the activities list matching
     * the live activities.
     */
    private class MyActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            GApplication.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            GApplication.getInstance().finishActivity(activity);
        }
    }
}
