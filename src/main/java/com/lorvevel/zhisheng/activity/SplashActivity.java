/*
 * Shows a full-screen splash, saves the screen size, then sends the user to the main screen or to
 * mobile login. The choice depends on the access token in shared preferences. With a token, user
 * info is fetched over the network: success opens MainActivity with any push payload from the
 * launching intent, and failure opens login. Without a token, a delayed message to handler opens
 * login. When the storage and phone-state permissions are missing, the push SDK starts and the
 * routing runs only after the user answers the permission request.
 */
package com.lorvevel.zhisheng.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.LoginUserInfo;
import com.lorvevel.zhisheng.entity.PushTypeData;
import com.lorvevel.zhisheng.grantor.PermissionListener;
import com.lorvevel.zhisheng.grantor.PermissionsUtil;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.service.GTPushIntentService;
import com.lorvevel.zhisheng.service.GTPushService;
import com.lorvevel.zhisheng.utils.LogUtil;
import com.lorvevel.zhisheng.utils.StatusBarUtil;

public class SplashActivity extends Activity {
    private static final String TAG = LogUtil.makeLogTag(SplashActivity.class);
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Set to this activity at the start of onCreate; shared preferences and the analytics calls
     * read it, so nothing that uses it may run before that assignment.
     */
    Context context;

    /**
     * Push payload from the launching intent's extras, or null when the intent has none; it is
     * forwarded unchanged to MainActivity.
     */
    PushTypeData pushTypeData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // requestWindowFeature must come before setContentView below; Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // Read under the same "pushTypeData" key that getShowMerchantInfo uses to pass it on
            // to MainActivity.
            pushTypeData = (PushTypeData) bundle.getSerializable("pushTypeData");
        }
        View view = View.inflate(this, R.layout.activity_splash, null);
        setContentView(view);
        // Runs after context is assigned, because saveScreenWidthAndHeight fetches the preferences
        // through it.
        saveScreenWidthAndHeight();
        StatusBarUtil.setTransparentForImageView(this,null);
        pushInitialize();
    }

    /**
     * Handles only what == 1, which both no-token branches post with a delay; it opens login and
     * finishes the splash so Back does not return to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Intent intent = new Intent(SplashActivity.this, LoginMobileActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Every path ends in exactly one navigation: the user-info request or the delayed handler
     * message.
     */
    private void pushInitialize() {
        //个推初始化
        PermissionsUtil.TipInfo permissionInfo = new PermissionsUtil.TipInfo("注意:", "没有写入sd卡权限",
                "不让看", "打开权限");

        // Both permissions must already be held to skip the request; if either is missing, both
        // are requested together.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionsUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getAccessToken())) {
                getShowMerchantInfo();
            } else {
                // With no token the splash waits 3000 ms here and 5000 ms after the permission request,
                // then goes to login.
                SharedPreferencesUtil.getInstance(context).setAccessToken("");
                handler.sendEmptyMessageDelayed(1, 3000);
            }
        } else {

            // Granting or denying leads to the same routing as the branch above, with a 5000 ms
            // delay in place of 3000 when no token is stored.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    //用户同意
                    PushManager.getInstance().initialize(SplashActivity.this.getApplicationContext(), GTPushService.class);
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getAccessToken())) {
                        getShowMerchantInfo();
                    } else {
                        SharedPreferencesUtil.getInstance(context).setAccessToken("");
                        handler.sendEmptyMessageDelayed(1, 5000);
                    }
                }

                // On denial the splash goes on as after a grant: push starts, then login or the main screen.
                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    //用户拒绝
                    permissionGranted(permission);
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, true, permissionInfo);

        }

        // 注册个推 intentService
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GTPushIntentService.class);


    }

    /**
     * Stores the default display's size in pixels for the current orientation, for example 1080 by
     * 1920 on a portrait 1080p phone.
     */
    public void saveScreenWidthAndHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.getInstance(context);
        preferencesUtil.setScreenWidth(dm.widthPixels);
        preferencesUtil.setScreenHeight(dm.heightPixels);
    }

    /**
     * On success, the user info is stored on the application, which also persists its permission
     * list, and MainActivity opens with the push payload. On failure, login opens. Either way the
     * splash finishes.
     */
    public void getShowMerchantInfo() {
        HttpData.getInstance().getUserInfo(new BaseObserver<LoginUserInfo>(SplashActivity.this) {
            @Override
            public void onSuccess(LoginUserInfo loginUserInfo) {
                GApplication.getInstance().setLoginUserInfo(loginUserInfo);
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);
                intent.putExtra("pushTypeData",pushTypeData);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), LoginMobileActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Only delegates; pushTypeData keeps the value read in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics SDK can time each visit to this
        // screen.
        MobclickAgent.onResume(context);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }
}
