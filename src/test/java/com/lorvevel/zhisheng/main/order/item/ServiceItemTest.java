/*
 * Exercises service items inside an order's detail: a worker applies for one from the paged
 * project list, an admin reviews pending items, and a worker deletes one that is still pending.
 * Each test checks both the row's state label in the detail and the server's projects array read
 * through onServer. A change on screen without the matching change on the server therefore fails.
 */
package com.lorvevel.zhisheng.main.order.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonElement;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Service items inside an order's detail (order 1010 in state 40, 加氟 waiting for review): apply, review, delete. */
public class ServiceItemTest extends OrderDetailTestCase {

    /**
     * Finds the item's row under the service-items container by name and returns its state text;
     * row gives null for a name it cannot find, which would throw here.
     */
    private static String state(OrderDetailActivity detail, String item) {
        return ((TextView) row(detail, R.id.detail_service_items_parent, item).findViewById(R.id.part_state)).getText().toString();
    }

    /**
     * Each entry becomes "name state", so a pending 加氟 gives "加氟 0" and a whole list compares as
     * one string such as "[加氟 0, 空调移机 0]".
     */
    private static List<String> onServer() {
        List<String> items = new ArrayList<>();
        for (JsonElement e : get("api/v1/order/1010").getAsJsonArray("projects")) {
            items.add(e.getAsJsonObject().get("name").getAsString() + " " + e.getAsJsonObject().get("state").getAsString());
        }
        return items;
    }

    @Test
    public void aTappedProjectIsAppliedAndShowsInTheDetail() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        ServiceItemActivity items = tapOpens(detail, detail.findViewById(R.id.select_service_item_btn), ServiceItemActivity.class);
        RecyclerView list = laidOut(items, R.id.swipe_target);
        // Only the first page of the product category's projects has loaded at this point.
        assertEquals(10, list.getAdapter().getItemCount());   // the projects of the product's category, page 1
        ((SwipeToLoadLayout) items.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);   // pulled up at the end
        settle();
        // The list is laid out again because the adapter has grown to 11 and the earlier child
        // views no longer cover it.
        list = laidOut(items, R.id.swipe_target);
        assertEquals(11, list.getAdapter().getItemCount());
        // The top row is 空调移机; tapping it applies for the item and closes the picker.
        assertEquals("空调移机", ((TextView) list.getChildAt(0).findViewById(R.id.service_item_name)).getText().toString());
        list.getChildAt(0).performClick();
        settle();
        assertEquals("申请成功", latestToast());
        assertTrue(items.isFinishing());
        assertEquals("申请中", state(detail, "空调移机"));
        // The new item is listed after the existing 加氟, and both have state 0.
        assertEquals("[加氟 0, 空调移机 0]", onServer().toString());
    }

    @Test
    public void reviewPassesOrRefusesWithAReasonOfTwentyCharacters() {
        // The worker applies for a second item first, so the second review below has a pending
        // 空调清洗 row to refuse.
        postAs(WORKER, "api/v1/project/1010/apply", "project_id=5");
        OrderDetailActivity detail = openDetail(ADMIN, "1010");
        CheckItemActivity check = tapOpens(detail, row(detail, R.id.detail_service_items_parent, "加氟").findViewById(R.id.part_btn), CheckItemActivity.class);
        click(check, R.id.gtitlebar_right);
        assertEquals("请选择审核结果", latestToast());
        click(check, R.id.check_result_layout);
        choose(check, 0);   // 通过
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("审核成功", latestToast());
        assertEquals("已通过", state(detail, "加氟"));

        check = tapOpens(detail, row(detail, R.id.detail_service_items_parent, "空调清洗").findViewById(R.id.part_btn), CheckItemActivity.class);
        click(check, R.id.check_result_layout);
        choose(check, 1);   // 拒绝
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText("本次不需清洗");
        click(check, R.id.gtitlebar_right);
        // "本次不需清洗" is far below twenty characters, so the refusal is blocked and the screen stays
        // on the review.
        assertEquals("请填写不少于20字的拒绝原因", latestToast());
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText("本次工单只处理不制冷的问题，清洗需要客户另行预约");
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("已拒绝", state(detail, "空调清洗"));
        // Passing sets 加氟 to 1 and refusing sets 空调清洗 to -1, the codes the detail shows as 已通过 and
        // 已拒绝.
        assertEquals("[加氟 1, 空调清洗 -1]", onServer().toString());
    }

    @Test
    public void workerDeletesAProjectStillAppliedFor() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        row(detail, R.id.detail_service_items_parent, "加氟").findViewById(R.id.part_delete).performClick();
        // The delete goes ahead only after the confirm dialog is accepted.
        confirmDialog();
        settle();
        assertEquals("删除成功", latestToast());
        assertNull(row(detail, R.id.detail_service_items_parent, "加氟"));
        // 加氟 was the only item, so an empty projects array shows that the server removed it.
        assertEquals(0, onServer().size());
    }
}
