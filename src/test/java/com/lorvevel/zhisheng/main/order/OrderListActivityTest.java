package com.lorvevel.zhisheng.main.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.work.PlatformData;

import org.junit.Test;

public class OrderListActivityTest extends AppTestCase {
    /** The intent a workbench row starts for a category. */
    static Intent category(String name, String link, String state) {
        // The list reads the category's name, request link and state from this bean.
        PlatformData.PlatformBean bean = new PlatformData.PlatformBean();
        bean.name = name;
        bean.link = link;
        bean.state = state;
        return new Intent().putExtra("PlatformData", bean);
    }

    @Test
    public void categoryListPagesOpensDetailAndFilter() {
        // The server log size is taken before launch so that only this screen's requests are
        // counted.
        int logged = server.log().size();
        storeToken(ADMIN);
        OrderListActivity activity = launch(OrderListActivity.class, category("全部工单", "api/v1/orders/lists?type=all", "all")).get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        // the screen asks for page 1 twice (on create and on resume): both answers are in before loading more
        idleUntil(() -> server.log().subList(logged, server.log().size()).stream().filter(line -> line.startsWith("GET api/v1/orders/lists")).count() == 2);
        // A 300 ms settling window lets a late reply to the duplicate page-1 request land before
        // the ten rows are trusted.
        long settled = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > settled && Screens.count(list) == 10);
        // a load-more that fails (the session ran out) is asked for again once logged in anew
        SharedPreferencesUtil.getInstance(activity).setAccessToken("expired");
        // Setting loading-more fires the load-more callback, as a swipe up would.
        swipe.setLoadingMore(true);
        idleUntil(() -> "登录已失效，请重新登录".equals(latestToast()));
        storeToken(ADMIN);
        swipe.setLoadingMore(true);
        // The second page adds two rows to the first page's ten, giving 12.
        idleUntil(() -> Screens.count(list) == 12);
        swipe.setRefreshing(true);
        // Refreshing reloads page 1, which replaces the 12 rows with 10.
        idleUntil(() -> Screens.count(list) == 10);
        assertEquals(View.GONE, activity.findViewById(R.id.view_empty).getVisibility());

        Screens.row(list, 0).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row passes its order id as the string extra "orderId".
        assertEquals("1001", detail.getStringExtra("orderId"));

        click(activity, R.id.gtitlebar_right);
        Intent filter = nextStarted(activity);
        assertEquals(OrderFilterActivity.class.getName(), filter.getComponent().getClassName());
        // The filter receives the list's current url unchanged.
        assertEquals("api/v1/orders/lists?type=all", filter.getStringExtra("url"));
    }

    @Test
    public void nothingToListShowsTheEmptyViewAndOnlyAllHasAFilter() {
        storeToken("13800000006");
        OrderListActivity activity = launch(OrderListActivity.class, category("待我处理", "api/v1/orders/lists?type=todo", "todo")).get();
        idleUntil(() -> activity.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.gtitlebar_right_icon).getVisibility());
    }
}
