package com.lorvevel.zhisheng.main.home.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.WebViewActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgActivityTest extends AppTestCase {

    @Test
    public void systemTabListsMessagesAndOpensOrderOrPage() {
        storeToken(ADMIN);
        MsgActivity msgs = launch(MsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class)).get();
        assertEquals(0, ((ViewPager) msgs.findViewById(R.id.install_vp)).getCurrentItem());
        RecyclerView list = list(msgs, 0);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        Intent order = tap(msgs, list, 0);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1001", order.getStringExtra("orderId"));
        assertEquals("1", order.getStringExtra("msg_id"));
        assertPage(tap(msgs, list, 1), "pages/2", "夏季服务活动");
    }

    @Test
    public void noticeFlagOpensTheNoticeTab() {
        storeToken(ADMIN);
        MsgActivity msgs = launch(MsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class)
                .putExtra("flag", "notice")).get();
        assertEquals(1, ((ViewPager) msgs.findViewById(R.id.install_vp)).getCurrentItem());
        RecyclerView list = list(msgs, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        assertPage(tap(msgs, list, 0), "pages/3", "平台公告");
        Intent order = tap(msgs, list, 1);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1010", order.getStringExtra("orderId"));
    }

    private static RecyclerView list(MsgActivity msgs, int tab) {
        return msgs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.install_vp + ":" + tab)
                .getView().findViewById(R.id.swipe_target);
    }

    private static Intent tap(MsgActivity msgs, RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return nextStarted(msgs);
    }

    /** The web page opens with the message's title and loads its page from the server. */
    private static void assertPage(Intent intent, String page, String title) {
        assertEquals(title, intent.getStringExtra("title"));
        WebViewActivity web = launch(WebViewActivity.class, intent).get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_url) + page,
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
