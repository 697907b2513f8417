/*
 * Exercises the home tab of MainActivity against the test server. It covers paging through open
 * orders, pull-to-refresh back to the first page, the tab's unread badge, opening a row into order
 * details and the target activity of each shortcut. It also covers the empty state for a user
 * without orders. Orders are created over the API before the activity starts, so the first load
 * already sees them.
 */
package com.lorvevel.zhisheng.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.main.home.msg.MsgActivity;
import com.lorvevel.zhisheng.main.home.search.WorkBenchSearchActivity;
import com.lorvevel.zhisheng.main.order.RecentOrderListActivity;
import com.lorvevel.zhisheng.main.order.StarOrderListActivity;
import com.lorvevel.zhisheng.main.order.add.AddOrderActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void homeListPagesRefreshesAndOpensRowsAndShortcuts() {
        // Two new orders (each with an unread message) make eleven open orders: a second page.
        storeToken(ADMIN);
        // Keeps the id of the last order created, because the first row tapped later must open
        // that order.
        String newest = null;
        for (int i = 0; i < 2; i++) {
            newest = post("api/v1/order/create", "customer_id=1&product_id=11&service_content_id=2&order_type=1&order_desc="
                    + encode("新工单" + i)).getAsJsonObject("data").get("id").getAsString();
        }
        MainActivity main = startLoggedIn(ADMIN);
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = home.findViewById(R.id.swipeToLoadLayout);
        TextView badge = ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(0).findViewById(R.id.main_tabbar_red_point);
        // Ten rows is one full page of the eleven open orders. The first tab's red-point badge
        // must read 4 once the load is done.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("4", badge.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.view_empty).getVisibility());

        // Loading more appends the eleventh order as page 2. Refreshing afterwards reloads only
        // page 1, so the count drops back to 10 rather than staying at 11.
        swipe.setLoadingMore(true);
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        swipe.setRefreshing(true);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);

        // Position 0 must be the newest order, so the started intent carries that order's id as
        // orderId.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(main);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest, detail.getStringExtra("orderId"));

        int[] shortcuts = {R.id.home_add_order_layout, R.id.home_star_order_layout, R.id.home_recent_order_layout,
                R.id.home_title_message, R.id.home_title_search};
        Class<?>[] opened = {AddOrderActivity.class, StarOrderListActivity.class, RecentOrderListActivity.class,
                MsgActivity.class, WorkBenchSearchActivity.class};
        // Each shortcut is clicked in turn and the looper drained so the click's start request has
        // run. The next started intent must then name the class at the same index in opened.
        for (int i = 0; i < shortcuts.length; i++) {
            home.findViewById(shortcuts[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(opened[i].getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void emptyListShowsEmptyViewAndNoCreateShortcut() {
        // A worker of site 2 has no orders and may not create any.
        MainActivity main = startLoggedIn("13800000006");
        View home = home(main);
        // The empty view appears only after the load finishes, so the test waits for it before
        // checking the adapter and the hidden create shortcut.
        idleUntil(() -> home.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.home_add_order_layout).getVisibility());
    }

    /**
     * Looks up the home fragment by the tag MainActivity gives its tab and returns that fragment's
     * root view.
     */
    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("首页").getView();
    }
}
