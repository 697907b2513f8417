/*
 * Calls HttpData against the stub server through a BaseObserver subclass that records each
 * outcome. A code-zero answer reaches onSuccess with the parsed data and closes the loading
 * dialog. A refused request reaches onFailure with the server's code and shows a toast, while an
 * answer that cannot be read as the envelope gives -1 and no toast.
 */
package com.lorvevel.zhisheng.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.entity.SysInfo;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The envelope's paths through HttpData and BaseObserver, against the stub server. */
public class BaseObserverTest extends AppTestCase {
    /**
     * outcome[0] holds 0 on success or the failure code, and outcome[1] holds the data or the
     * message; tests wait for outcome[0] to become non-null, so it must be reset between calls.
     */
    private final Object[] outcome = new Object[2];

    private <T> BaseObserver<T> observer(Activity activity) {
        return new BaseObserver<T>(activity) {
            @Override
            public void onSuccess(T result) {
                outcome[0] = 0;
                outcome[1] = result;
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs first, so its toast still appears before the outcome is
                // recorded.
                super.onFailure(code, msg);
                outcome[0] = code;
                outcome[1] = msg;
            }
        };
    }

    @Test
    public void codeZeroHandsTheDataOnAndClosesTheLoadingDialog() {
        storeToken(ADMIN);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HttpData.getInstance().getSysInfo(this.<SysInfo>observer(activity));
        // Read right after the call, the latest dialog is the loading dialog that success must
        // close.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> outcome[0] != null);
        assertEquals("4000000001", ((SysInfo) outcome[1]).technicals_mobile);
        assertFalse(loading.isShowing());
    }

    @Test
    public void refusalsAreToastedAndBrokenAnswersAreNot() {
        // No token is stored in this test, so the order-list request is refused with 401.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HttpData.getInstance().getOrderList("1", this.<OrderListData>observer(activity));
        idleUntil(() -> outcome[0] != null);
        assertEquals(401, outcome[0]);
        assertEquals("请先登录", latestToast());

        // Both the outcome and the toasts are cleared so the second wait and the null-toast check
        // see only the second call.
        outcome[0] = null;
        ShadowToast.reset();
        // The path serves a file rather than an envelope, the broken answer that must give -1
        // without a toast.
        HttpData.getInstance().getOrder("download/app-1.0.1.apk", "1", this.<OrderListData>observer(activity));
        idleUntil(() -> outcome[0] != null);
        assertEquals(-1, outcome[0]);
        assertNull(latestToast());
    }
}
