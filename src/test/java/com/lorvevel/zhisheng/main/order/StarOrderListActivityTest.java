/*
 * Tests paging of the starred-orders list. Before the list opens, stub requests star nine more
 * orders for the admin. The home screen then opens the list, which shows its first ten rows. An
 * expired token makes load-more fail with the session toast; after logging in again, load-more
 * brings the last row, and tapping that row opens its detail.
 */
package com.lorvevel.zhisheng.main.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class StarOrderListActivityTest extends AppTestCase {
    @Test
    public void starredOrdersPageAndOpenTheDetail() {
        storeToken(ADMIN);
        // the admin has 1001 and 1010 starred; nine more make two pages
        for (String id : "1002 1004 1005 1006 1007 1009 1011 1012 1014".split(" ")) {
            get("api/v1/order/" + id + "/star");
        }
        MainActivity main = startLoggedIn(ADMIN);
        click(main, R.id.home_star_order_layout);
        StarOrderListActivity stars = follow(main, StarOrderListActivity.class);
        RecyclerView list = stars.findViewById(R.id.swipe_target);
        // The first page holds ten rows, leaving one of the eleven starred orders for the second
        // page.
        idleUntil(() -> Screens.count(list) == 10);
        SwipeToLoadLayout swipe = stars.findViewById(R.id.swipeToLoadLayout);
        // a load-more that fails (the session ran out) is asked for again once logged in anew
        SharedPreferencesUtil.getInstance(stars).setAccessToken("expired");
        swipe.setLoadingMore(true);
        // The failed load-more must leave the row count at ten, so the retry below is what adds
        // the row.
        idleUntil(() -> "登录已失效，请重新登录".equals(latestToast()));
        storeToken(ADMIN);
        swipe.setLoadingMore(true);
        // After logging in again, load-more appends the eleventh starred order.
        idleUntil(() -> Screens.count(list) == 11);
        // Row index 10 is the eleventh row, the only one on page two.
        assertEquals("ZS202503200014", Screens.text(list, 10, R.id.item_order_no));

        Screens.row(list, 10).performClick();
        Intent detail = nextStarted(stars);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row's order id is passed as the string extra "orderId".
        assertEquals("1014", detail.getStringExtra("orderId"));
    }
}
