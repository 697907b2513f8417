/*
 * Runs the login screens on Robolectric against the stub server. The tests go from the splash to
 * the mobile screen, check the mobile number, go to the password screen, try a wrong and then the
 * right password, and start with a stored token, both valid and refused. The stub server's request
 * log shows which calls were made.
 */
package com.lorvevel.zhisheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.service.GTPushIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

public class LoginTest extends AppTestCase {

    /** From the app's start to the mobile login, running the push services the splash started (the client id arrives there). */
    private LoginMobileActivity startToLogin() {
        // The splash is launched with no stored token, so it leads to the mobile login screen.
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        Application app = RuntimeEnvironment.getApplication();
        // Drains every service the splash started. Only the push intent service is run, and the
        // others are dropped from the queue.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getComponent().getClassName().equals(GTPushIntentService.class.getName())) {
                Robolectric.buildService(GTPushIntentService.class, service).create().startCommand(0, 1);
            }
        }
        // Moves the main looper's clock on three seconds so work the splash posted with a delay
        // runs before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, LoginMobileActivity.class);
    }

    private static LoginPwdActivity toPasswordScreen(LoginMobileActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.login_mobile_et)).setText(mobile);
        click(login, R.id.login_next_btn);
        return follow(login, LoginPwdActivity.class);
    }

    @Test
    public void mobileLoginRefusesABadNumberAndGoesOnWithAGoodOne() {
        LoginMobileActivity login = startToLogin();
        // Marks where the log stands, so the check below sees only requests made from here on.
        int logStart = server.log().size();
        ((EditText) login.findViewById(R.id.login_mobile_et)).setText("1380000000");
        click(login, R.id.login_next_btn);
        assertEquals("手机号码格式不正确", latestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        LoginPwdActivity pwd = toPasswordScreen(login, WORKER);
        // Exactly one request follows: the refused number sent nothing, and the good one sent a
        // single check that answered 0.
        assertEquals(Collections.singletonList("POST api/v1/auth/mobile -> 0"), server.log().subList(logStart, server.log().size()));
        assertEquals(WORKER, ((TextView) pwd.findViewById(R.id.login_mobile_tv)).getText().toString());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMainAndAWrongPasswordStays() {
        LoginMobileActivity login = startToLogin();
        LoginPwdActivity pwd = toPasswordScreen(login, ADMIN);
        EditText password = pwd.findViewById(R.id.login_pwd_et);
        password.setText("654321");
        click(pwd, R.id.login_btn);
        // The refusal comes back from the server asynchronously, so the test waits for its toast.
        idleUntil(() -> "密码错误".equals(latestToast()));
        assertFalse(pwd.isFinishing());
        assertNull(shadowOf(pwd).peekNextStartedActivity());

        password.setText(PASSWORD);
        click(pwd, R.id.login_btn);
        follow(pwd, MainActivity.class);
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(ADMIN, GApplication.getInstance().getLoginEntity().mobile);
        assertEquals(GApplication.getInstance().getLoginEntity().token, prefs.getAccessToken());
        // The permissions the server gave the admin are stored with the login.
        assertTrue(prefs.getPermission().contains("create_order"));
        assertTrue(pwd.isFinishing() && login.isFinishing());
        String deviceId = prefs.getDeviceId();
        assertFalse(deviceId.isEmpty());
        // The stub server logs the device id it received, which must match the one the app stored.
        assertTrue(server.log().contains("login " + ADMIN + " on android device " + deviceId));
    }

    @Test
    public void storedTokenOpensMainAndARefusedOneOpensLogin() {
        startLoggedIn(WORKER);
        assertEquals(WORKER, GApplication.getInstance().getLoginUserInfo().mobile);

        // A token the stub server has never issued, so the splash's user load is refused.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("0123456789abcdef");
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        follow(splash, LoginMobileActivity.class);
        assertTrue(splash.isFinishing());
    }
}
