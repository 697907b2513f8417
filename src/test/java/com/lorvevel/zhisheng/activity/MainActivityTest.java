/*
 * Covers the main screen after login. It checks the three tabs with their labels, icons and
 * badges, the system info, the double-back exit, the upgrade prompt with its download, a forced
 * upgrade that holds back push routing, and push messages arriving while the app runs or before it
 * starts. Push delivery goes through deliver, which runs the real push service and returns the
 * activity it started. The upgrade download runs UpdateService through download. Several tests
 * wait on the ConfirmDialogFragment that the upgrade check shows after login.
 */
package com.lorvevel.zhisheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.home.HomeFragment;
import com.lorvevel.zhisheng.main.home.msg.MsgActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.service.GTPushIntentService;
import com.lorvevel.zhisheng.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

public class MainActivityTest extends AppTestCase {
    /**
     * The push payload used by the push tests. Its content is expected on the home banner, and its
     * order_id becomes the orderId extra of the order detail screen.
     */
    private static final String PUSH = "{\"type\":\"1005\",\"content\":\"工单ZS202505090007有新进展\",\"order_id\":\"1007\"}";

    @Test
    public void mainShellShowsTabsBadgesAndSysInfoAndExitsOnDoubleBack() {
        MainActivity main = startLoggedIn(ADMIN);
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        String[] words = {"首页", "工作台", "我的"};
        int[] icons = {R.drawable.tabbar_home_xml, R.drawable.tabbar_work_xml, R.drawable.tabbar_my_xml};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.textview)).getText().toString());
            ImageView icon = tabs.getChildTabViewAt(i).findViewById(R.id.imageview);
            // Compares the resource the tab icon's drawable was created from, not the drawable
            // itself.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The system info is fetched asynchronously after login.
        idleUntil(() -> GApplication.getInstance().getSysInfo() != null);
        assertEquals("4000000001", GApplication.getInstance().getSysInfo().technicals_mobile);
        // Unread messages of orders 1001 and 1010 on the home list; eight orders wait for the admin.
        TextView homeBadge = badge(main, 0), workBadge = badge(main, 1);
        idleUntil(() -> homeBadge.getVisibility() == View.VISIBLE);
        assertEquals("2", homeBadge.getText().toString());
        // Selecting the workbench tab is followed by waiting for its badge to appear.
        tabs.getChildTabViewAt(1).performClick();
        idleUntil(() -> workBadge.getVisibility() == View.VISIBLE);
        assertEquals("8", workBadge.getText().toString());

        // Declines the upgrade prompt that appears after login before testing the back key.
        dialogButton(main, R.id.button_negative).performClick();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back only warns with a toast.
        assertEquals("再按一次退出APP", latestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void badgeHidesAtZeroShowsOneToNineAndNinePlusAbove() {
        MainActivity main = startLoggedIn(WORKER);
        // 0 hides the badge, 1 and 9 are shown as they are, and 10 is shown as 9+.
        int[] values = {0, 1, 9, 10};
        String[] shown = {null, "1", "9", "9+"};
        for (int i = 0; i < values.length; i++) {
            main.setHomeBadge(values[i]);
            main.setWorkbenchBadge(values[i]);
            for (TextView badge : new TextView[]{badge(main, 0), badge(main, 1)}) {
                assertEquals(shown[i] == null ? View.GONE : View.VISIBLE, badge.getVisibility());
                if (shown[i] != null) {
                    assertEquals(shown[i], badge.getText().toString());
                }
            }
        }
    }

    @Test
    public void upgradePromptDownloadsTheOfferedPackage() throws Exception {
        MainActivity main = startLoggedIn(ADMIN);
        View positive = dialogButton(main, R.id.button_positive);
        // The text shown is the upgrade notes the stub server offers.
        assertEquals("修复已知问题，优化工单列表", dialogText(main));
        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-forced prompt closes when its download button is tapped.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
        File file = download(main);
        // The file holds exactly the body the stub server sends for the package.
        assertEquals("Stand-in package, version 1.0.1", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void forcedUpgradeStaysOpenAndHoldsBackPushRouting() {
        // Makes the stub server's upgrade offer forced.
        server.setUpgrade("isForce", "1");
        storeToken(ADMIN);
        // The splash receives the push as its start intent, as the push service would launch it.
        SplashActivity splash = launch(SplashActivity.class, deliver(PUSH)).get();
        MainActivity main = follow(splash, MainActivity.class);
        View positive = dialogButton(main, R.id.button_positive);
        // A forced prompt has no cancel button.
        assertEquals(View.GONE, dialogButton(main, R.id.button_negative).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even two seconds later, the push's order screen has not been opened while the forced
        // prompt is up.
        assertNull(shadowOf(main).getNextStartedActivity());

        positive.performClick();
        // After the tap, the forced dialog stays up and shows the downloading text.
        assertEquals("正在下载，请稍后...", dialogText(main));
        download(main);
        // Back on the dialog only works as the double-back exit.
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        // The first back is swallowed by the dialog, and the second finishes the main screen.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushWhileRunningShowsBannerAndOpensTheOrder() {
        storeToken(ADMIN);
        // Builds MainActivity from the intent the splash started and keeps its controller, so a
        // later intent can go to this same instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                nextStarted(launch(SplashActivity.class, new Intent()).get())).setup();
        MainActivity main = controller.get();
        // Fragments of the tab host are tagged by their tab label.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        View banner = home.getView().findViewById(R.id.linearlayout_show_msg);
        assertEquals(View.GONE, banner.getVisibility());
        SharedPreferencesUtil.getInstance(main).setIsPush(false);   // the settings' push switch turned off
        // With push turned off, the service starts no activity and the banner stays hidden.
        assertNull(deliver(PUSH));
        assertEquals(View.GONE, banner.getVisibility());
        SharedPreferencesUtil.getInstance(main).setIsPush(true);

        Intent reopen = deliver(PUSH);
        // With push on, the service starts MainActivity again and also shows the banner on the
        // running home screen.
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("工单ZS202505090007有新进展", ((TextView) home.getView().findViewById(R.id.textview_content)).getText().toString());
        // Hands the intent to the running activity as a new intent. The one-second idle lets the
        // order routing that follows run.
        controller.newIntent(reopen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent detail = nextStarted(main);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1007", detail.getStringExtra("orderId"));

        // The banner opens the notice tab of the messages; its clear icon hides it.
        banner.performClick();
        Intent notices = nextStarted(main);
        assertEquals(MsgActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("notice", notices.getStringExtra("flag"));
        home.getView().findViewById(R.id.imageview_clear).performClick();
        // Idles so that ButterKnife's click debouncer (static) is enabled again for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void pushToAStoppedAppGoesThroughSplashToTheOrder() {
        storeToken(ADMIN);
        Intent start = deliver(PUSH);
        // With no main screen running, the push leads to the splash first.
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        MainActivity main = follow(launch(SplashActivity.class, start).get(), MainActivity.class);
        // Gives delayed routing after the splash one second before checking for the order screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent detail = nextStarted(main);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1007", detail.getStringExtra("orderId"));
    }

    /** Hands the payload to the push service registered by the app's last start; returns the activity it starts. */
    static Intent deliver(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the service that delivered payloads are handed to. The intent it returns is
        // then run like a real start.
        PushManager.getInstance().registerPushIntentService(app, GTPushIntentService.class);
        Intent intent = PushManager.getInstance().deliverPayload(app, payload.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GTPushIntentService.class, intent).create().startCommand(0, 1);
        // Returns null when the service started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the UpdateService that the upgrade dialog started and returns the downloaded file. */
    private static File download(MainActivity main) {
        Intent intent;
        // Skips other queued services until UpdateService is found, and fails if the queue runs
        // out first.
        do {
            intent = shadowOf(main).getNextStartedService();
            assertNotNull("UpdateService not started", intent);
        } while (!intent.getComponent().getClassName().equals(UpdateService.class.getName()));
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
        // The download is finished once the service stops itself.
        idleUntil(() -> shadowOf(service).isStoppedBySelf());
        // The package file name is taken from the offered version and saved in the app's external
        // downloads folder.
        File file = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-1.0.1.apk");
        assertTrue(file.exists());
        return file;
    }

    private static TextView badge(MainActivity main, int tab) {
        return ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(tab).findViewById(R.id.main_tabbar_red_point);
    }

    private static View dialogButton(MainActivity main, int id) {
        // The dialog fragment is added asynchronously, so each lookup waits until it exists.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG) != null);
        return ((ConfirmDialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG)).getDialog().findViewById(id);
    }

    private static String dialogText(MainActivity main) {
        return ((TextView) dialogButton(main, R.id.textview_content)).getText().toString();
    }
}
