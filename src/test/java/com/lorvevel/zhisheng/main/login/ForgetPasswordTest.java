/*
 * Walks the forgotten-password path from a cold start, through splash to login. On the code
 * screen, an SMS code is sent once a mobile number is typed. A wrong code must keep the user
 * there, and the correct code leads to the new-password screen and then back to login. The test
 * ends by logging in over the API to show the old password is refused and the new one accepted.
 */
package com.lorvevel.zhisheng.main.login;

import static com.lorvevel.zhisheng.LoginSteps.smsCode;
import static com.lorvevel.zhisheng.LoginSteps.tip;
import static com.lorvevel.zhisheng.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.LoginSteps;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.LoginMobileActivity;
import com.lorvevel.zhisheng.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

public class ForgetPasswordTest extends AppTestCase {

    @Test
    public void forgottenPasswordIsSetThroughTheSmsCodeAndThenLogsIn() {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginMobileActivity login = follow(splash, LoginMobileActivity.class);
        click(login, R.id.login_forget_tv);
        ForgetCodeActivity forgetCode = follow(login, ForgetCodeActivity.class);

        type(forgetCode, R.id.forget_mobile_et, WORKER);
        // Once the number is typed, the code field's tip already shows the 60-second countdown.
        assertEquals("60秒后重新获取", tip(forgetCode, R.id.forget_code_et).getText().toString());
        // The code is taken from the test server for this number and the "forget" purpose.
        String code = smsCode(server, WORKER, "forget");
        idleUntil(() -> "获取验证码成功请注意查收".equals(latestToast()));

        type(forgetCode, R.id.forget_code_et, LoginSteps.wrong(code));
        click(forgetCode, R.id.forget_mobile_submit);
        idleUntil(() -> "验证码错误".equals(latestToast()));
        // No activity may start after a wrong code.
        assertNull(shadowOf(forgetCode).peekNextStartedActivity());

        type(forgetCode, R.id.forget_code_et, code);
        click(forgetCode, R.id.forget_mobile_submit);
        ForgetPwdActivity forgetPwd = follow(forgetCode, ForgetPwdActivity.class);
        type(forgetPwd, R.id.forget_new_pwd_et, "abc12345");
        click(forgetPwd, R.id.forget_new_pwd_btn);
        follow(forgetPwd, LoginMobileActivity.class);
        assertTrue(forgetPwd.isFinishing());

        // Login code 1002 for the old password and 0 for the new one show that the change reached
        // the server.
        assertEquals(1002, post("api/v1/auth/login", "mobile=" + WORKER + "&password=" + PASSWORD + "&device_id=t&device_os=android").get("code").getAsInt());
        assertEquals(0, post("api/v1/auth/login", "mobile=" + WORKER + "&password=abc12345&device_id=t&device_os=android").get("code").getAsInt());
    }
}
