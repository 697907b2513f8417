/*
 * Opens the main screen as the admin and clears the confirmation dialog that appears after system
 * info has loaded. It then checks the third tab. The tab must show the user and company names, and
 * the support row must dial the support number once confirmed. The feedback and about rows must
 * open their screens.
 */
package com.lorvevel.zhisheng.main.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.operation.AboutActivity;
import com.lorvevel.zhisheng.main.operation.FeedbackActivity;

import org.junit.Test;

public class MyOperationFragmentTest extends AppTestCase {

    @Test
    public void myTabShowsTheUserAndDialsSupport() {
        MainActivity main = startLoggedIn(ADMIN);
        // The test waits for both the system info and the dialog fragment, then presses the
        // negative button so the dialog is gone before the tab is switched.
        idleUntil(() -> GApplication.getInstance().getSysInfo() != null
                && main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG) != null);
        dialogButton(main, R.id.button_negative).performClick();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        // Idling lets the click on tab index 2 attach the fragment tagged with that tab's label.
        shadowOf(Looper.getMainLooper()).idle();
        View my = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        assertEquals("王管理", ((TextView) my.findViewById(R.id.textview_user_name)).getText().toString());
        assertEquals("蓝河家电服务有限公司", ((TextView) my.findViewById(R.id.textview_company_name)).getText().toString());

        my.findViewById(R.id.linearlayout_support).performClick();
        // Support asks for confirmation in the same dialog fragment, and the positive button
        // starts an ACTION_DIAL intent, which opens the dialer rather than placing a call.
        dialogButton(main, R.id.button_positive).performClick();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());

        my.findViewById(R.id.linearlayout_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        my.findViewById(R.id.linearlayout_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Drains the looper first so a just-shown dialog fragment is attached, then finds the button
     * inside its dialog by id.
     */
    private static View dialogButton(MainActivity main, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ConfirmDialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG)).getDialog().findViewById(id);
    }
}
