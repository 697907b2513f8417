/*
 * Covers the life of parts on order 1010 across its two detail sections: parts applied for and
 * parts to return. Each test opens the seeded order as a worker or admin and drives one screen:
 * part list, review, receipt, return or delete. It then checks the affected row in the detail and,
 * where it matters, the server's parts or parts_back arrays through onServer. pickExpress is
 * shared by the review and return screens, which both pick a courier in ExpressListActivity and
 * get its name back as a result. In the seed, 室外机电容 waits for review and 遥控器 is the part the
 * worker can receive and return.
 */
package com.lorvevel.zhisheng.main.order.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonElement;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailTestCase;
import com.lorvevel.zhisheng.main.order.express.ExpressListActivity;
import com.lorvevel.zhisheng.main.order.parts.receive.CheckPartReceiveActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Parts inside an order's detail (order 1010 in state 40): apply, review, worker receipt, return, back-confirm, delete. */
public class PartsTest extends OrderDetailTestCase {
    /**
     * The refusal is reused in the server check, where it must appear exactly as typed next to the
     * state -1.
     */
    private static final String REFUSAL = "申请的电容型号与室外机铭牌不符，请核对后重新申请";

    /**
     * Reads a TextView's text inside a detail row or list item; an id that is not in the row gives
     * a null view and a NullPointerException.
     */
    private static String field(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Picks a courier in ExpressListActivity, started by the screen's courier row, and hands the name back. */
    private static void pickExpress(Activity screen, int position) {
        // Both callers use the same courier row id, so the helper works for CheckPartActivity and
        // CheckPartReceiveActivity alike.
        ExpressListActivity express = tapOpens(screen, screen.findViewById(R.id.check_express_layout), ExpressListActivity.class);
        RecyclerView couriers = laidOut(express, R.id.recycler);
        // Position 0 yields 顺丰速运 and position 1 yields 中通快递, as the callers' later checks show.
        assertEquals(4, couriers.getAdapter().getItemCount());   // the company's couriers
        couriers.getChildAt(position).performClick();
        giveBack(screen, express);
    }

    /** The order's parts (or returned parts) as the server keeps them. */
    private static List<String> onServer(String list, String... keys) {
        // For each entry of the named array, joins the values of the given keys in order, so the
        // caller picks both the columns and their order.
        List<String> rows = new ArrayList<>();
        for (JsonElement e : get("api/v1/order/1010").getAsJsonArray(list)) {
            StringBuilder row = new StringBuilder();
            for (String key : keys) {
                // Absent keys are skipped rather than failing, so the seeded part without
                // refuse_txt shows its state alone, as the "1" in "[-1 reason, 1]".
                if (e.getAsJsonObject().has(key)) row.append(e.getAsJsonObject().get(key).getAsString()).append(' ');
            }
            rows.add(row.toString().trim());
        }
        return rows;
    }

    @Test
    public void applyPagesThePartsKeepsCountsAndSendsIdCountPairs() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        PartListActivity list = tapOpens(detail, detail.findViewById(R.id.select_parts_btn), PartListActivity.class);
        // Submitting with nothing selected is refused with a toast and the list stays open.
        click(list, R.id.gtitlebar_right);
        assertEquals("暂未选择配件", latestToast());

        RecyclerView parts = laidOut(list, R.id.swipe_target);
        assertEquals(10, parts.getAdapter().getItemCount());
        View first = parts.getChildAt(0);
        // Two taps on add and one on sub must leave the first part at 1, which tests both buttons.
        first.findViewById(R.id.part_num_add).performClick();
        first.findViewById(R.id.part_num_add).performClick();
        first.findViewById(R.id.part_num_sub).performClick();
        assertEquals("1", field(first, R.id.part_count));

        ((SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);   // pulled up at the end
        settle();
        parts = laidOut(list, R.id.swipe_target);
        assertEquals(11, parts.getAdapter().getItemCount());
        // After the next page loads and the list is laid out again, the first row still shows 1,
        // so counts survive the adapter growing.
        assertEquals("1", field(parts.getChildAt(0), R.id.part_count));
        // Row 10 is the only item of page 2; adding one selects it, so two parts are sent.
        parts.getChildAt(10).findViewById(R.id.part_num_add).performClick();
        click(list, R.id.gtitlebar_right);
        settle();
        assertEquals("申请成功", latestToast());
        assertTrue(list.isFinishing());

        // The two new id-count pairs are appended after the seeded 室外机电容 and 遥控器, here 室外机电容 again
        // and 室外风扇叶, each with count 1.
        assertEquals("[室外机电容 1, 遥控器 1, 室外机电容 1, 室外风扇叶 1]", onServer("parts", "name", "part_num").toString());
        // Detail rows are named by part name, "x" and count, as in "室外风扇叶x1".
        assertEquals("申请中", field(row(detail, R.id.detail_apply_parts_parent, "室外风扇叶x1"), R.id.part_state));
    }

    @Test
    public void reviewPassesWithACourierFromThePickerAndTheUsersReturnAddress() {
        OrderDetailActivity detail = openDetail(ADMIN, "1010");
        View part = row(detail, R.id.detail_apply_parts_parent, "室外机电容");
        assertEquals("审核", field(part, R.id.part_btn));
        CheckPartActivity check = tapOpens(detail, part.findViewById(R.id.part_btn), CheckPartActivity.class);
        assertEquals("北京市大兴区仓储路1号 配件中心", text(check, R.id.check_receive_address_et));
        click(check, R.id.check_result_layout);
        choose(check, 0);   // 通过
        click(check, R.id.gtitlebar_right);
        // Passing needs a courier, so submitting without one is refused before any request.
        assertEquals("请选择快递公司", latestToast());
        pickExpress(check, 1);
        assertEquals("中通快递", text(check, R.id.check_express_value));
        ((EditText) check.findViewById(R.id.check_express_no_et)).setText("ZT3000000001");
        ((Switch) check.findViewById(R.id.check_switch_receive)).setChecked(true);
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("审核成功", latestToast());
        assertTrue(check.isFinishing());

        part = row(detail, R.id.detail_apply_parts_parent, "室外机电容");
        assertEquals("已通过", field(part, R.id.part_state));
        assertEquals("中通快递", field(part, R.id.part_express_name));
        assertEquals("ZT3000000001", field(part, R.id.part_express_no));
        // The passed part now appears in parts_back with the prefilled address, after the seeded
        // 遥控器 entry.
        assertEquals("[遥控器 北京市大兴区仓储路1号 配件中心, 室外机电容 北京市大兴区仓储路1号 配件中心]",
                onServer("parts_back", "name", "part_back_address").toString());
    }

    @Test
    public void reviewRefusesOnlyWithAReasonOfTwentyCharacters() {
        OrderDetailActivity detail = openDetail(ADMIN, "1010");
        CheckPartActivity check = tapOpens(detail, row(detail, R.id.detail_apply_parts_parent, "室外机电容").findViewById(R.id.part_btn), CheckPartActivity.class);
        click(check, R.id.gtitlebar_right);
        assertEquals("请选择审核结果", latestToast());
        click(check, R.id.check_result_layout);
        choose(check, 1);   // 拒绝
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText("型号不符");
        click(check, R.id.gtitlebar_right);
        // "型号不符" is under twenty characters, so the refusal stays blocked.
        assertEquals("请填写不少于20字的拒绝原因", latestToast());
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText(REFUSAL);
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("已拒绝", field(row(detail, R.id.detail_apply_parts_parent, "室外机电容"), R.id.part_state));
        // Only the refused part carries refuse_txt; 遥控器 has no such key and shows its state 1
        // alone.
        assertEquals("[-1 " + REFUSAL + ", 1]", onServer("parts", "state", "refuse_txt").toString());
    }

    @Test
    public void workerConfirmsReceiptOfAPassedPart() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        View part = row(detail, R.id.detail_apply_parts_parent, "遥控器");
        // For the worker the passed part's button reads 收到; after receipt the button is hidden.
        assertEquals("收到", field(part, R.id.part_btn));
        part.findViewById(R.id.part_btn).performClick();
        settle();
        assertEquals("收件成功", latestToast());
        assertEquals(View.GONE, row(detail, R.id.detail_apply_parts_parent, "遥控器").findViewById(R.id.part_btn).getVisibility());
        // Flags follow the order of the parts array: 0 for 室外机电容 and 1 for 遥控器, which was just
        // received.
        assertEquals("[0, 1]", onServer("parts", "is_part_worker_receive").toString());
    }

    @Test
    public void workerReturnsAPartWithACourierFromThePicker() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        // Returns live under detail_receive_parts_parent, separate from applied parts, though rows
        // are found by the same part name.
        View back = row(detail, R.id.detail_receive_parts_parent, "遥控器");
        assertEquals("返件", field(back, R.id.part_btn));
        CheckPartReceiveActivity receive = tapOpens(detail, back.findViewById(R.id.part_btn), CheckPartReceiveActivity.class);
        assertEquals("北京市大兴区仓储路1号 配件中心", text(receive, R.id.check_receive_address_et));
        pickExpress(receive, 0);
        click(receive, R.id.gtitlebar_right);
        // With a courier but no tracking number the return is still refused.
        assertEquals("请填写快递单号", latestToast());
        ((EditText) receive.findViewById(R.id.check_express_no_et)).setText("SF2000000002");
        click(receive, R.id.gtitlebar_right);
        settle();
        assertEquals("返件成功", latestToast());
        // The state label joins the status, the courier name and the tracking number.
        assertEquals("已返件 顺丰速运 SF2000000002", field(row(detail, R.id.detail_receive_parts_parent, "遥控器"), R.id.part_state));
    }

    @Test
    public void checkerConfirmsTheReturnedPartArrived() {
        // Posts the 遥控器 return straight to the server, with the courier name URL-encoded as form
        // data, so the admin opens a part that has already been returned.
        postAs(WORKER, "api/v1/part/711/back", "express_name=" + encode("京东物流") + "&express_no=JD4000000004");
        OrderDetailActivity detail = openDetail(ADMIN, "1010");
        View back = row(detail, R.id.detail_receive_parts_parent, "遥控器");
        assertEquals("收到", field(back, R.id.part_btn));
        back.findViewById(R.id.part_btn).performClick();
        settle();
        assertEquals("收到返件", latestToast());
        assertEquals("已收到返件", field(row(detail, R.id.detail_receive_parts_parent, "遥控器"), R.id.part_state));
    }

    @Test
    public void workerDeletesAPartStillAppliedFor() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        View part = row(detail, R.id.detail_apply_parts_parent, "室外机电容");
        // The worker sees a delete button on the part that is still pending.
        assertEquals(View.VISIBLE, part.findViewById(R.id.part_delete).getVisibility());
        part.findViewById(R.id.part_delete).performClick();
        confirmDialog();
        settle();
        assertEquals("删除成功", latestToast());
        assertNull(row(detail, R.id.detail_apply_parts_parent, "室外机电容"));
        // Only 遥控器 remains in the parts array.
        assertEquals("[遥控器]", onServer("parts", "name").toString());
    }
}
