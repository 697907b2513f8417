/*
 * Opens the main screen as admin, switches to the workbench tab and checks its category counts and
 * the tab's badge. It then creates an order and refreshes: a refresh with a refused token must
 * still stop the spinner, and with the admin token back the counts rise by one. It ends by
 * checking that the search button starts the search screen and that a category row opens
 * OrderListActivity with that category's link.
 */
package com.lorvevel.zhisheng.main.work;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.main.home.search.WorkBenchSearchActivity;
import com.lorvevel.zhisheng.main.order.OrderListActivity;
import com.lorvevel.zhisheng.main.order.Screens;

import org.junit.Test;

public class WorkBenchFragmentTest extends AppTestCase {
    @Test
    public void workbenchCountsCategoriesRefreshesAndOpensSearchAndList() {
        MainActivity main = startLoggedIn(ADMIN);
        TabHost tabs = main.findViewById(R.id.main_tabhost);
        // The recycler exists only once the workbench tab's fragment is created, so the wait
        // checks for null before counting its eight categories.
        tabs.getTabWidget().getChildAt(1).performClick();
        idleUntil(() -> main.findViewById(R.id.work_bench_recycler) != null
                && Screens.count(main.findViewById(R.id.work_bench_recycler)) == 8);
        RecyclerView list = main.findViewById(R.id.work_bench_recycler);
        assertEquals("全部工单", Screens.text(list, 0, R.id.item_product_cats_name));
        // 全部工单 counts the twelve seeded orders.
        assertEquals("12", Screens.text(list, 0, R.id.item_order_count));
        // the admin's to-dos: two to accept, one to dispatch, one to assign, four to serve
        assertEquals("8", ((TextView) tabs.getTabWidget().getChildAt(1).findViewById(R.id.main_tabbar_red_point)).getText().toString());

        // the tab asks twice (on create and on resume): let both answers land before the refresh
        settle();
        // Adds a thirteenth order, so a later successful refresh shows 13 under 全部工单 and 9 on the
        // badge.
        post("api/v1/order/create", "customer_id=1&product_id=11&service_content_id=2&order_type=1");
        WorkBenchFragment bench = null;
        // The fragment is found by type so onRefresh can be called directly; if none matches,
        // bench stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) bench = (WorkBenchFragment) f;
        }
        // a refused refresh stops the spinner too
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        // Replaces the stored token with one the server refuses, so the next refresh fails.
        SharedPreferencesUtil.getInstance(main).setAccessToken("0123456789abcdef");
        // The spinner is turned on by hand because onRefresh is called directly, not by a swipe.
        refresh.setRefreshing(true);
        bench.onRefresh();
        idleUntil(() -> !refresh.isRefreshing());
        // Restores the admin's token before the second refresh.
        storeToken(ADMIN);
        bench.onRefresh();
        idleUntil(() -> Screens.text(list, 0, R.id.item_order_count).equals("13"));
        assertEquals("9", ((TextView) tabs.getTabWidget().getChildAt(1).findViewById(R.id.main_tabbar_red_point)).getText().toString());

        click(main, R.id.work_bench_search);
        // Only the class of the started intent is checked; the search screen is not driven.
        assertEquals(WorkBenchSearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        Screens.row(list, 2).performClick();
        OrderListActivity orders = follow(main, OrderListActivity.class);
        PlatformData.PlatformBean category = (PlatformData.PlatformBean) orders.getIntent().getSerializableExtra("PlatformData");
        // Row 2 hands its category to the list as a serializable extra, and this one's link asks
        // for all orders with state 0.
        assertEquals("api/v1/orders/lists?type=all&state=0", category.link);
    }
}
