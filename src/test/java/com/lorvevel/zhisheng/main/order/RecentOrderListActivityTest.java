/*
 * Checks that the recent-orders list starts empty and afterwards lists an order acted on in the
 * detail, and that tapping that row opens the order. The test opens the list from the logged-in
 * home screen and launches the detail for one order directly. It taps the detail's bottom button
 * to start service and waits for the server's confirming toast. It then opens the recent list
 * again from home.
 */
package com.lorvevel.zhisheng.main.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class RecentOrderListActivityTest extends AppTestCase {
    @Test
    public void anOrderActedOnInTheDetailIsListedAndOpensIt() {
        MainActivity main = startLoggedIn(ADMIN);
        click(main, R.id.home_recent_order_layout);
        RecentOrderListActivity recent = follow(main, RecentOrderListActivity.class);
        // Nothing has been acted on yet, so the empty view is shown.
        assertEquals(View.VISIBLE, recent.findViewById(R.id.view_empty).getVisibility());

        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent().putExtra("orderId", "1009")).get();
        Button bottom = detail.findViewById(R.id.detail_bottom_btn);
        // The bottom button's label follows the order's state from the server, so the test waits
        // until it reads start service.
        idleUntil(() -> "开始服务".equals(bottom.getText().toString()));
        click(detail, R.id.detail_bottom_btn);
        // Waiting for the confirmation toast ensures the server has recorded the action before the
        // list is read.
        idleUntil(() -> "已经开始服务".equals(latestToast()));

        click(main, R.id.home_recent_order_layout);
        // A new recent-list activity is followed from home rather than reusing the first, so the
        // list is built after the action.
        recent = follow(main, RecentOrderListActivity.class);
        RecyclerView list = recent.findViewById(R.id.swipe_target);
        // Only the order that was acted on appears.
        assertEquals(1, Screens.count(list));
        assertEquals("ZS202505070009", Screens.text(list, 0, R.id.item_order_no));
        Screens.row(list, 0).performClick();
        Intent opened = nextStarted(recent);
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1009", opened.getStringExtra("orderId"));
    }
}
