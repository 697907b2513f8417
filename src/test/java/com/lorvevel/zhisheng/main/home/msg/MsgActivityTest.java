/*
 * Tests the message screen's two ViewPager tabs: system messages at index 0 and notices at index
 * 1. It checks which tab the flag extra selects, what each row opens and how a page that failed to
 * load is requested again. Rows tied to an order start OrderDetailActivity, and rows tied to a
 * page start WebViewActivity, which the helper launches to check the URL it loads. Failures come
 * from swapping the stored access token for one the server refuses; storeToken restores a good
 * one.
 */
package com.lorvevel.zhisheng.main.home.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.WebViewActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgActivityTest extends AppTestCase {

    @Test
    public void systemTabListsMessagesAndOpensOrderOrPage() {
        storeToken(ADMIN);
        MsgActivity msgs = launch(MsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class)).get();
        // Without a flag extra the pager opens on the system tab.
        assertEquals(0, ((ViewPager) msgs.findViewById(R.id.install_vp)).getCurrentItem());
        RecyclerView list = list(msgs, 0);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // A system message tied to an order passes both the order id and its own message id.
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
        // The flag value "notice" moves the pager to index 1 on start.
        assertEquals(1, ((ViewPager) msgs.findViewById(R.id.install_vp)).getCurrentItem());
        RecyclerView list = list(msgs, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        assertPage(tap(msgs, list, 0), "pages/3", "平台公告");
        Intent order = tap(msgs, list, 1);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1010", order.getStringExtra("orderId"));
    }

    @Test
    public void aFailedPageIsAskedForAgainByTheNextLoadMore() {
        storeToken(ADMIN);
        // nine new orders: eleven system messages, ten on page 1 and one on page 2
        for (int k = 0; k < 9; k++) {
            post("api/v1/order/create", "customer_id=1&product_id=11&service_content_id=2&order_type=1");
        }
        // a refused token: both first pages fail, and pulling up asks for page 1 again
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("0123456789abcdef");
        // Both tabs make their first request with the refused token, so both lists stay empty.
        // Settling lets those failed requests finish before the good token is restored.
        MsgActivity msgs = launch(MsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class)).get();
        settle();
        storeToken(ADMIN);
        // Pulling up on a list whose first page failed must ask for page 1 again. The notice tab
        // then gets its two rows and the system tab its first ten.
        loadMore(list(msgs, 1));
        idleUntil(() -> list(msgs, 1).getAdapter().getItemCount() == 2);
        loadMore(list(msgs, 0));
        idleUntil(() -> list(msgs, 0).getAdapter().getItemCount() == 10);

        // page 2 fails, and the next load-more asks for it again
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("0123456789abcdef");
        // This request for page 2 fails. The retry after restoring the token must ask for page 2
        // again, giving 11 rows, where a repeat of page 1 would give 20.
        loadMore(list(msgs, 0));
        settle();
        storeToken(ADMIN);
        loadMore(list(msgs, 0));
        idleUntil(() -> list(msgs, 0).getAdapter().getItemCount() == 11);
    }

    /**
     * The SwipeToLoadLayout is taken as the RecyclerView's direct parent, so this relies on
     * swipe_target sitting right inside it.
     */
    private static void loadMore(RecyclerView list) {
        ((SwipeToLoadLayout) list.getParent()).setLoadingMore(true);
    }

    /**
     * Each tab's fragment is found by the tag pattern a FragmentPagerAdapter gives its pages:
     * android:switcher, the pager id, then the position.
     */
    private static RecyclerView list(MsgActivity msgs, int tab) {
        return msgs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.install_vp + ":" + tab)
                .getView().findViewById(R.id.swipe_target);
    }

    /**
     * Clicks the row's view holder, which must already be laid out at that position, and returns
     * the intent the click started.
     */
    private static Intent tap(MsgActivity msgs, RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return nextStarted(msgs);
    }

    /** The web page opens with the message's title and loads its page from the server. */
    private static void assertPage(Intent intent, String page, String title) {
        // The page URL must be the base_url string resource followed by the message's page path.
        assertEquals(title, intent.getStringExtra("title"));
        WebViewActivity web = launch(WebViewActivity.class, intent).get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_url) + page,
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
