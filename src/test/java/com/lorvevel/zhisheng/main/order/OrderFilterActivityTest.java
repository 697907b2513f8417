/*
 * Runs the order filter screen under Robolectric against the stub server that AppTestCase
 * provides. The first test opens the filter from the all-orders list and taps one tag in each
 * group. It also picks both dates and checks that the returned url carries every choice as a query
 * parameter. Handing that result back to the list must then narrow it to a single row. The second
 * test selects everything, resets, and expects the incoming url back unchanged. Tag groups fill
 * asynchronously, so each test waits for a group to load before tapping.
 */
package com.lorvevel.zhisheng.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class OrderFilterActivityTest extends AppTestCase {
    /**
     * Clicks the child at the given position inside a tag container, which fails if that group has
     * not filled yet; callers therefore wait for a group's children before tapping.
     */
    private static void tag(Activity filter, int group, int position) {
        ((ViewGroup) filter.findViewById(group)).getChildAt(position).performClick();
    }

    @Test
    public void chosenFiltersReturnInTheUrlAndTheListShowsOnlyMatchingOrders() {
        storeToken(ADMIN);
        OrderListActivity list = launch(OrderListActivity.class,
                OrderListActivityTest.category("全部工单", "api/v1/orders/lists?type=all", "all")).get();
        // The list needs its first ten rows before the filter opens, so that the filter is started
        // with the list's loaded url.
        idleUntil(() -> Screens.count(list.findViewById(R.id.swipe_target)) == 10);
        click(list, R.id.gtitlebar_right);
        // The started intent is kept as the request intent for receiveResult, so the list treats
        // the filter's answer as the reply to its own request.
        Intent started = nextStarted(list);
        // Robolectric only records startActivity, so the filter activity is built here from the
        // recorded intent.
        OrderFilterActivity filter = Robolectric.buildActivity(OrderFilterActivity.class, started).setup().get();
        // Five service-mode tags mean the network-loaded groups have arrived; tapping earlier
        // would reach a child that does not exist.
        idleUntil(() -> ((ViewGroup) filter.findViewById(R.id.filter_service_modes)).getChildCount() == 5);

        tag(filter, R.id.filter_service_state, 3);   // 服务中
        tag(filter, R.id.filter_state, 0);           // 保内
        tag(filter, R.id.filter_service_content, 1); // 维修
        tag(filter, R.id.filter_service_modes, 2);   // 上门维修
        tag(filter, R.id.filter_level, 0);           // 普通
        tag(filter, R.id.filter_allot, 1);           // 师傅
        // pickDate takes month 1-12, and the field shows the date unpadded, for example 2025, 5, 6
        // becomes "2025-5-6", as the next assertion checks.
        Screens.pickDate(filter, R.id.filter_time_start, 2025, 5, 6);
        Screens.pickDate(filter, R.id.filter_time_end, 2025, 5, 6);
        assertEquals("2025-5-6", ((TextView) filter.findViewById(R.id.filter_time_start)).getText().toString());
        click(filter, R.id.filter_ok_btn);

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        String url = shadowOf(filter).getResultIntent().getStringExtra("url");
        Uri uri = Uri.parse(url);
        Map<String, String> query = new HashMap<>();
        // Parameters are gathered into a map so that the comparison ignores their order in the
        // url.
        for (String key : uri.getQueryParameterNames()) query.put(key, uri.getQueryParameter(key));
        Map<String, String> expected = new HashMap<>();
        // Pairs are flattened as key, value. For example, the first level tag becomes level_id 1,
        // the second allot tag becomes to_user worker, and the two dates become created_at-min and
        // created_at-max.
        String[] pairs = {"type", "all", "state", "40", "order_type", "1", "content_id", "2", "mode_id", "3", "level_id", "1",
                "to_user", "worker", "created_at-min", "2025-5-6", "created_at-max", "2025-5-6"};
        for (int k = 0; k < pairs.length; k += 2) expected.put(pairs[k], pairs[k + 1]);
        assertEquals(expected, query);
        // Only the query is built from the choices; the path stays the list's own.
        assertEquals("api/v1/orders/lists", uri.getPath());

        // The filter's result intent is delivered to the list as an OK result, after which the
        // list fetches rows again.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // Just one seeded order matches every chosen filter at once.
        idleUntil(() -> Screens.count(rows) == 1);
        assertEquals("ZS202505060010", Screens.text(rows, 0, R.id.item_order_no));
    }

    @Test
    public void resetClearsEveryChoice() {
        storeToken(ADMIN);
        OrderFilterActivity filter = launch(OrderFilterActivity.class, new Intent().putExtra("url", "api/v1/orders/lists?type=all")).get();
        // Three level tags show that the groups have loaded; the level group is the one awaited.
        idleUntil(() -> ((ViewGroup) filter.findViewById(R.id.filter_level)).getChildCount() == 3);
        int[] groups = {R.id.filter_service_state, R.id.filter_state, R.id.filter_service_content, R.id.filter_service_modes,
                R.id.filter_level, R.id.filter_allot};
        // Selecting the first tag in every group ensures the reset has something to clear in each
        // of them.
        for (int group : groups) tag(filter, group, 0);
        Screens.pickDate(filter, R.id.filter_time_start, 2025, 1, 1);
        Screens.pickDate(filter, R.id.filter_time_end, 2025, 12, 31);
        click(filter, R.id.filter_reset_btn);
        for (int group : groups) {
            ViewGroup tags = filter.findViewById(group);
            // After reset, no tag in any group may remain selected.
            for (int i = 0; i < tags.getChildCount(); i++) assertFalse(tags.getChildAt(i).isSelected());
        }
        assertEquals("", ((TextView) filter.findViewById(R.id.filter_time_start)).getText().toString());
        assertEquals("", ((TextView) filter.findViewById(R.id.filter_time_end)).getText().toString());
        click(filter, R.id.filter_ok_btn);
        // With nothing chosen, OK returns the incoming url as it was, with no parameters added.
        assertEquals("api/v1/orders/lists?type=all", shadowOf(filter).getResultIntent().getStringExtra("url"));
    }
}
