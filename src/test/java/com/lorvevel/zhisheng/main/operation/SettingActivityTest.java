/*
 * Covers the settings screen and the password reset it leads to. The password is changed through
 * an SMS code. A short password is rejected, and the loading dialog is cleared when the server
 * refuses the code. A logout confirmation must survive activity recreation, and the push switch
 * must be saved in preferences. Logout must clear the token, the permission and recent orders
 * before the main screen returns to login. Results are delivered by hand with receiveResult, since
 * Robolectric does not pass a finished activity's result to its caller.
 */
package com.lorvevel.zhisheng.main.operation;

import static com.lorvevel.zhisheng.LoginSteps.smsCode;
import static com.lorvevel.zhisheng.LoginSteps.tip;
import static com.lorvevel.zhisheng.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.Switch;
import android.widget.TabHost;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.LoginMobileActivity;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.order.RecentOrderDao;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTestCase {
    /**
     * Shared by every test to read back what the screens stored in SharedPreferences.
     */
    private final SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void passwordIsChangedThroughSmsCodeAndTheNewTokenStored() {
        // storeToken returns the token it stored, which is kept to show that the reset replaces
        // it.
        String oldToken = storeToken(ADMIN);
        SettingActivity settings = launch(SettingActivity.class, new Intent()).get();
        click(settings, R.id.linearlayout_pass);
        SystemUpdwdActivity updwd = follow(settings, SystemUpdwdActivity.class);
        type(updwd, R.id.edittext_phonenum, ADMIN);
        // This screen's countdown is 90 seconds, unlike the 60 seconds on the forgotten-password
        // screen.
        assertEquals("90秒后重新获取", tip(updwd, R.id.edittext_code).getText().toString());
        type(updwd, R.id.edittext_code, smsCode(server, ADMIN, "repwd"));
        click(updwd, R.id.button_next);
        SystemResetPwdActivity reset = follow(updwd, SystemResetPwdActivity.class);

        type(reset, R.id.edittext_password, "abc12345");
        click(reset, R.id.button_reset_submit);
        idleUntil(reset::isFinishing);
        // The reset screen closes with RESULT_OK after a new, non-empty token has been stored.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertFalse(prefs.getAccessToken().isEmpty());
        assertNotEquals(oldToken, prefs.getAccessToken());
        // The result is handed to the code screen by hand, and receiving RESULT_OK makes that
        // screen finish too.
        shadowOf(updwd).receiveResult(reset.getIntent(), Activity.RESULT_OK, null);
        assertTrue(updwd.isFinishing());
        // A login with the new password now succeeds on the server.
        assertEquals(0, post("api/v1/auth/login", "mobile=" + ADMIN + "&password=abc12345&device_id=t&device_os=android").get("code").getAsInt());
    }

    @Test
    public void resetRefusesAShortPasswordAndTakesTheLoadingDownOnAWrongCode() {
        storeToken(ADMIN);
        // The reset screen is started directly with a mobile number and the code 000000, which
        // this test expects the server to refuse.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemResetPwdActivity.class)
                .putExtra("mobile", ADMIN).putExtra("code", "000000");
        SystemResetPwdActivity reset = launch(SystemResetPwdActivity.class, intent).get();
        // The log length before typing marks where this test's requests begin.
        int logSize = server.log().size();
        type(reset, R.id.edittext_password, "abc12");
        click(reset, R.id.button_reset_submit);
        // abc12 has five characters, below the six-to-sixteen range, so it is refused without a
        // request.
        assertEquals("新密码应为6-16位字母或数字", latestToast());

        type(reset, R.id.edittext_password, "abc12345");
        click(reset, R.id.button_reset_submit);
        idleUntil(() -> "验证码错误".equals(latestToast()));
        // The latest dialog is the loading dialog, and it must be hidden again after the error.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(reset.isFinishing());
        // Exactly one repwd request reached the server, so the short password sent none.
        assertEquals(1, server.log().subList(logSize, server.log().size()).stream().filter(line -> line.contains("user/repwd")).count());
    }

    @Test
    public void logoutPromptRecreatedByTheSystemClosesOnItsButton() {
        storeToken(ADMIN);
        ActivityController<SettingActivity> controller = launch(SettingActivity.class, new Intent());
        click(controller.get(), R.id.button_logout);
        // Recreating the activity with the logout dialog open mimics a configuration change, and
        // the restored fragment must still answer its button.
        SettingActivity settings = controller.recreate().get();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        dialog.getDialog().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the button must remove the fragment, not only hide its dialog.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG));
    }

    @Test
    public void pushSwitchPersistsAndLogoutClearsTheLoginAndReturnsToLogin() {
        // A recent order is stored first so that logout can be seen emptying the table.
        OrderDetailData recent = new OrderDetailData();
        recent.id = "1001";
        new RecentOrderDao(RuntimeEnvironment.getApplication()).add(recent);
        MainActivity main = startLoggedIn(ADMIN);
        ((TabHost) main.findViewById(R.id.main_tabhost)).getTabWidget().getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.linearlayout_ser_setting);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Settings is started for a result with request code 1001, and the test launches it from
        // that same intent.
        assertEquals(1001, started.requestCode);
        SettingActivity settings = launch(SettingActivity.class, started.intent).get();

        Switch push = settings.findViewById(R.id.switch_push);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(prefs.getIsPush());
        // A fresh settings screen reads the saved value, which shows the unchecked state has
        // persisted.
        assertFalse(((Switch) launch(SettingActivity.class, new Intent()).get().findViewById(R.id.switch_push)).isChecked());

        click(settings, R.id.button_logout);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        dialog.getDialog().findViewById(R.id.button_positive).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Logout leaves the token and the permission string empty.
        assertEquals("", prefs.getAccessToken());
        assertEquals("", prefs.getPermission());
        assertTrue(new RecentOrderDao(RuntimeEnvironment.getApplication()).queryForAll().isEmpty());

        // Delivering RESULT_OK for that request to the main screen makes it open login and finish.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        follow(main, LoginMobileActivity.class);
        assertTrue(main.isFinishing());
    }
}
