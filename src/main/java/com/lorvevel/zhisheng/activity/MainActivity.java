/*
 * Builds the app's three-tab main screen and runs start-up checks. When its logic starts it asks
 * for an APK upgrade and loads system info. It also sends push payloads on to later screens. A
 * PushTypeData from the launch intent or a new intent is stored in a field and handled one second
 * later by the inner Handler, which does nothing while a forced upgrade is pending. The upgrade
 * check saves a download URL that a later confirm-dialog click passes to UpdateService. The badge
 * setters use red-point views saved while setListener builds the tabs, so they must not run before
 * it. Back presses go through a two-second double-press exit.
 */
package com.lorvevel.zhisheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.entity.PushTypeData;
import com.lorvevel.zhisheng.entity.SysInfo;
import com.lorvevel.zhisheng.entity.UpgradeData;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.home.HomeFragment;
import com.lorvevel.zhisheng.main.my.MyOperationFragment;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.work.WorkBenchFragment;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.service.GTPushIntentService;
import com.lorvevel.zhisheng.service.UpdateService;
import com.lorvevel.zhisheng.utils.ConfirmDialogUtil;
import com.lorvevel.zhisheng.utils.GUtil;
import com.lorvevel.zhisheng.utils.StatusBarUtil;
import com.lorvevel.zhisheng.widget.MyFragmentTabHost;

public class MainActivity extends BaseActivity implements ConfirmDialogFragment.OnConfirmDialogClickListener {
    @BindView(R.id.main_tabhost)
    MyFragmentTabHost fragmenttabhost;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast, since current time minus 0 exceeds 2000.
     */
    long mExitTime = 0;
    /**
     * Push payload from the intent extra "pushTypeData"; null when the screen was opened without
     * one.
     */
    PushTypeData pushTypeData;
    /**
     * Red-point view of the first tab, saved in getTabItemView; null until setListener has built
     * the tabs.
     */
    TextView redPointTextView;
    /**
     * Red-point view of the second tab, saved the same way and null until the tabs exist.
     */
    TextView secondRedPointTextView;
    /**
     * The three arrays are parallel: index i of each describes tab i, and setListener loops over
     * fragmentArray.length, so the other two must be at least as long; the label text also serves
     * as the tab tag.
     */
    private Class<?>[] fragmentArray = {
            HomeFragment.class,
            WorkBenchFragment.class,
            MyOperationFragment.class,
    };
    private int[] mImageViewArray = {
            R.drawable.tabbar_home_xml,
            R.drawable.tabbar_work_xml,
            R.drawable.tabbar_my_xml};
    private String[] mTextViewArray = {
            "首页",
            "工作台",
            "我的",
    };

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {
        // Only reads the payload here; acting on it waits until setListener has created the tabs.
        pushTypeData = (PushTypeData) getIntent().getSerializableExtra("pushTypeData");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the newly delivered intent; then the payload is read
        // again and, if present, the jump is posted with a 1000 ms delay.
        super.onNewIntent(intent);
        setIntent(intent);
        pushTypeData = (PushTypeData) getIntent().getSerializableExtra("pushTypeData");
        if(pushTypeData != null)
            handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void loadViewLayout() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_27323A));
        setContentView(R.layout.activity_main);
    }

    @Override
    public void setListener() {
        // setup must come before any addTab; tab fragments are placed in
        // R.id.framelayout_tabcontent.
        fragmenttabhost.setup(context, getSupportFragmentManager(), R.id.framelayout_tabcontent);
        int count = fragmentArray.length;
        for (int i = 0; i < count; i++) {
            TabHost.TabSpec tabSpec = fragmenttabhost.newTabSpec(mTextViewArray[i]).setIndicator(getTabItemView(i));
            fragmenttabhost.addTab(tabSpec, fragmentArray[i], null);
            // Child i of the tab widget is the indicator just added, so its default background is
            // replaced with transparent.
            fragmenttabhost.getTabWidget().getChildAt(i).setBackgroundResource(android.R.color.transparent);
        }
        fragmenttabhost.setCurrentTab(0);
        // A payload from the launch intent is handled here, after the tabs exist, with the same
        // 1000 ms delay as onNewIntent.
        if(pushTypeData != null)
            handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Download URL from the last upgrade response that passed the checks in updateApk; empty until
     * then, and onConfirmDialogClick starts no download while it is empty.
     */
    String updataUrl = "";
    @Override
    public void initLogic() {
        // The channel value comes from the app meta-data key "UMENG_CHANNEL" and is sent with the
        // upgrade request; a null response skips updateApk.
        String channel = GUtil.getAppMetaData(getApplication(), "UMENG_CHANNEL");
        HttpData.getInstance().getUpgrade(channel, new BaseObserver<UpgradeData>(this) {
            @Override
            public void onSuccess(UpgradeData upgradeData) {
                if (null != upgradeData) {
                    updateApk(upgradeData);
                }
            }
        });
        // The system-info request is started right after the upgrade request, without waiting for
        // its answer.
        netWorkSysInfo();
    }

    @Override
    public void initRefPush() {

    }

    /**
     * Inflates one tab indicator and sets the icon and label for the index. It hides the avatar
     * border and number view, and for indexes 0 and 1 saves the red-point TextView so the badge
     * setters can reach it.
     */
    private View getTabItemView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        ImageView tabAvatarBorder = (ImageView)view.findViewById(R.id.tabbar_icon_tab_avatar_border);
        if (index == 0) {
            redPointTextView = (TextView)view.findViewById(R.id.main_tabbar_red_point);
        }
        if (index == 1){
            secondRedPointTextView = (TextView)view.findViewById(R.id.main_tabbar_red_point);
        }
        tabAvatarBorder.setVisibility(View.GONE);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        TextView textviewNum=(TextView) view.findViewById(R.id.textview_num);
        textviewNum.setVisibility(View.GONE);
        imageView.setImageResource(mImageViewArray[index]);
        textView.setText(mTextViewArray[index]);
        return view;
    }

    public void netWorkSysInfo() {
        // On success the result is stored on the GApplication singleton; on failure only
        // BaseObserver's default handling runs.
        HttpData.getInstance().getSysInfo(new BaseObserver<SysInfo>(this) {
            @Override
            public void onSuccess(SysInfo sysInfo) {
                GApplication.getInstance().setSysInfo(sysInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    private void showSystemNotice() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code RESULT_LOGOUT with RESULT_OK is handled. It opens mobile login and closes
        // this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MyOperationFragment.RESULT_LOGOUT://未登录
                    Intent intent = new Intent(this, LoginMobileActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * A badge of 0 or less hides the point, 1 to 9 shows the number, and anything above shows
     * "9+"; for example 12 shows "9+".
     */
    public void setHomeBadge(int badge) {
        if (badge <= 0) {
            redPointTextView.setVisibility(View.GONE);
        } else if (badge > 0 && badge <= 9) {
            redPointTextView.setText(badge + "");
            redPointTextView.setVisibility(View.VISIBLE);
        } else {

            redPointTextView.setText("9+");
            redPointTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setWorkbenchBadge(int badge) {

        // Same ranges as setHomeBadge, applied to the second tab's red point.
        if (badge <= 0) {
            secondRedPointTextView.setVisibility(View.GONE);
        } else if (badge > 0 && badge <= 9) {
            secondRedPointTextView.setText(badge + "");
            secondRedPointTextView.setVisibility(View.VISIBLE);
        } else {
            secondRedPointTextView.setText("9+");
            secondRedPointTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册自定义的推送服务
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushIntentService.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and always goes through exitApp, so one press never closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        // 判断2次点击事件时间
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出APP", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public void updateApk(UpgradeData upgradeData) {
        // Reset on each check, so a push jump is blocked only when this response asks for a forced
        // upgrade.
        application.pushIsForce = false;
        // A dialog is shown only when isAlert is not "1", a version is given, and it differs from
        // the installed version.
        if (!TextUtils.equals("1", upgradeData.getIsAlert())
                && !TextUtils.isEmpty(upgradeData.getVersion())
                && !TextUtils.equals(GUtil.getCurrentVersion(context), upgradeData.getVersion())) {
            updataUrl = upgradeData.getDownloadUrl();
            if (TextUtils.equals(upgradeData.getIsForce(), "1")) {
                // Setting pushIsForce stops the Handler from running push jumps while the forced
                // dialog is open.
                application.pushIsForce = true;
                ConfirmDialogUtil.showApkUpadateForce(context, upgradeData.getDesc(), this);
            }
            else
                ConfirmDialogUtil.showApkUpadate(context, upgradeData.getDesc(), this);
        }
    }

    @Override
    public void onConfirmDialogClick(Bundle bundle, String TAG, int btnTag) {
        // Tags 1 and 2 both start UpdateService with the saved URL, and tag 110 goes through the
        // double-press exit rule; any other tag is ignored.
        switch (btnTag) {
            case 1:
            case 2:
                if (!TextUtils.isEmpty(updataUrl)) {
                    Intent updateIntent = new Intent(MainActivity.this, UpdateService.class);
                    updateIntent.putExtra("url", updataUrl);
                    startService(updateIntent);
                }
                break;
            case 110:
                exitApp();
                break;
            default:
        }
    }

    //个推从后台切前台跳转页面
    Handler handler = new Handler() {

        // Message 1 runs the push jump once for each delayed send. It returns early while a forced
        // upgrade is pending, and only type "1005" opens OrderDetailActivity with the payload's
        // order id.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://跳转
                    if (application.pushIsForce)
                        return;
                    if (TextUtils.equals(pushTypeData.type, "1001")) {


                    } else if (TextUtils.equals(pushTypeData.type, "1003")) {


                    } else if (TextUtils.equals(pushTypeData.type, "1005")) {
                        Intent intent = new Intent(getApplication(), OrderDetailActivity.class);
                        intent.putExtra("orderId", pushTypeData.order_id);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
