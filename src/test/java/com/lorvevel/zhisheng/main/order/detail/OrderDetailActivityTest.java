package com.lorvevel.zhisheng.main.order.detail;

import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.menu;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.menuRows;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.open;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.pickRow;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.shown;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.tapMenu;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonElement;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.Screens;
import com.lorvevel.zhisheng.main.order.allot.AllotOrderActivity;
import com.lorvevel.zhisheng.main.order.allot.ThirdListActivity;
import com.lorvevel.zhisheng.main.order.appoint.AppointOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class OrderDetailActivityTest extends AppTestCase {

    @Test
    public void detailFromAMessageShowsTheOrderAndPullRefreshes() throws Exception {
        startLoggedIn(ADMIN);
        Intent intent = new Intent().putExtra("orderId", "1001").putExtra("msg_id", "1");
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent).get();
        waitState(detail, "待受理");
        assertEquals("ZS202505150001", text(detail, R.id.detail_order_no));
        assertEquals("陈先生", text(detail, R.id.detail_client_name_value));
        assertEquals("[空调]挂式空调 KF-26", text(detail, R.id.detail_product_value));
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.message_layout));
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.detail_pager));
        for (JsonElement m : get("api/v1/msgs").getAsJsonArray("list")) {
            if (m.getAsJsonObject().get("id").getAsString().equals("1")) {
                assertEquals(1, m.getAsJsonObject().get("state").getAsInt());
            }
        }

        post("api/v1/order/1001/message", "content=" + encode("客户改了地址，请按新地址上门。"));
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(detail.findViewById(R.id.detail_refresh))).onRefresh();
        idleUntil(() -> shown(detail.getWindow().getDecorView(), R.id.message_layout));
        assertEquals("客户改了地址，请按新地址上门。", text(detail, R.id.message_content));
        assertEquals("王管理", text(detail, R.id.message_title));
    }

    @Test
    public void bottomButtonAndMenuFollowStateAndPermissionsAndDialRowsCallTheOrdersNumbers() {
        OrderDetailActivity detail = open(ADMIN, "1001", "待受理");
        assertEquals("受理工单", text(detail, R.id.detail_bottom_btn));
        assertEquals("del cancel edit schedule message star_cancel", menuRows(detail));

        detail = open("13800000002", "1005", "待指派");
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.detail_bottom_btn));
        assertEquals("cancel edit schedule tech message star reset_dispatch", menuRows(detail));

        detail = open("13800000003", "1009", "待服务");
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.detail_bottom_btn));
        assertEquals("schedule tech sifu message star reset_assign", menuRows(detail));
        tapMenu(detail, R.id.linearlayout_sifu);
        assertEquals("tel:13800000004", shadowOf(detail).getNextStartedActivity().getDataString());
        tapMenu(detail, R.id.linearlayout_tech);
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.detail_client_mobile);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000003", dial.getDataString());
    }

    @Test
    public void dispatchToASiteThenResetToAThirdPartyAndBackToASite() {
        OrderDetailActivity detail = open(ADMIN, "1004", "待分配");
        assertEquals("分配给", text(detail, R.id.detail_bottom_btn));
        click(detail, R.id.detail_bottom_btn);
        assertEquals("请填写分配人", latestToast());
        click(detail, R.id.detail_allot_layout);
        AllotOrderActivity allot = follow(detail, AllotOrderActivity.class);
        pickRow(allot, R.id.swipe_target, 1);
        giveBack(detail, allot);
        assertEquals("海淀服务网点", text(detail, R.id.detail_allot_value));
        click(detail, R.id.detail_bottom_btn);
        waitState(detail, "待指派");
        assertEquals("2", get("api/v1/order/1004").get("site_id").getAsString());

        tapMenu(detail, R.id.linearlayout_reset_dispatch);
        allot = follow(detail, AllotOrderActivity.class);
        click(allot, R.id.gtitlebar_right);
        ThirdListActivity third = follow(allot, ThirdListActivity.class);
        click(third, R.id.gtitlebar_left);
        assertTrue(third.isFinishing());
        click(allot, R.id.gtitlebar_right);
        third = follow(allot, ThirdListActivity.class);
        pickRow(third, R.id.swipe_target, 1);
        giveBack(allot, third);
        giveBack(detail, allot);
        waitState(detail, "已转第三方");
        assertEquals("速修到家", get("api/v1/order/1004").get("site_name").getAsString());

        tapMenu(detail, R.id.linearlayout_reset_dispatch);
        allot = follow(detail, AllotOrderActivity.class);
        pickRow(allot, R.id.swipe_target, 0);
        giveBack(detail, allot);
        waitState(detail, "待指派");
        assertEquals("朝阳服务网点", get("api/v1/order/1004").get("site_name").getAsString());
    }

    @Test
    public void assignAWorkerOfTheSiteThenResetAssign() {
        OrderDetailActivity detail = open(ADMIN, "1005", "待指派");
        click(detail, R.id.detail_bottom_btn);
        assertEquals("请选择指派人", latestToast());
        click(detail, R.id.detail_appoint_layout);
        AppointOrderActivity appoint = follow(detail, AppointOrderActivity.class);
        RecyclerView workers = appoint.findViewById(R.id.swipe_target);
        idleUntil(() -> Screens.count(workers) == 10);
        ((SwipeToLoadLayout) appoint.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        idleUntil(() -> Screens.count(workers) == 11);
        pickRow(appoint, R.id.swipe_target, 0);
        giveBack(detail, appoint);
        assertEquals("赵师傅", text(detail, R.id.detail_appoint_value));
        click(detail, R.id.detail_bottom_btn);
        waitState(detail, "待预约");
        assertEquals("13800000004", get("api/v1/order/1005").get("worker_mobile").getAsString());

        tapMenu(detail, R.id.linearlayout_reset_assign);
        appoint = follow(detail, AppointOrderActivity.class);
        pickRow(appoint, R.id.swipe_target, 1);
        giveBack(detail, appoint);
        idleUntil(() -> "钱师傅".equals(get("api/v1/order/1005").get("worker_name").getAsString()));
    }

    @Test
    public void bookingThenStartServiceMoveTheStateOn() {
        OrderDetailActivity detail = open(WORKER, "1007", "待预约");
        click(detail, R.id.detail_bottom_btn);
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SelectTimeDialogFragment");
        picker.getDialog().findViewById(R.id.select_time_ok).performClick();
        idleUntil(() -> "完成预约".equals(text(detail, R.id.detail_bottom_btn)));
        String booked = text(detail, R.id.detail_book_value);
        assertTrue(booked, booked.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(detail, R.id.detail_bottom_btn);
        waitState(detail, "待服务");
        assertEquals(booked, get("api/v1/order/1007").get("booked_at").getAsString());

        assertEquals("开始服务", text(detail, R.id.detail_bottom_btn));
        click(detail, R.id.detail_bottom_btn);
        waitState(detail, "服务中");
        assertEquals("完成服务", text(detail, R.id.detail_bottom_btn));
        assertTrue(shown(detail.findViewById(R.id.detail_pager), R.id.select_parts_btn));
        assertEquals(booked, text(detail, R.id.detail_book_time_value));
    }

    @Test
    public void unstarAndStarAskOnlyTheFirstTimeThenDelete() {
        OrderDetailActivity detail = open(ADMIN, "1001", "待受理");
        tapMenu(detail, R.id.linearlayout_star_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_confirm).performClick();
        idleUntil(() -> shown(menu(detail), R.id.linearlayout_star));
        assertEquals("已取消星标", latestToast());
        tapMenu(detail, R.id.linearlayout_star);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_confirm).performClick();
        idleUntil(() -> shown(menu(detail), R.id.linearlayout_star_cancel));
        assertEquals("已标记为星", latestToast());
        tapMenu(detail, R.id.linearlayout_star_cancel);
        idleUntil(() -> shown(menu(detail), R.id.linearlayout_star));
        assertFalse(get("api/v1/orders/starlists").toString().contains("\"1001\""));

        tapMenu(detail, R.id.linearlayout_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_confirm).performClick();
        idleUntil(() -> ShadowToast.showedToast("删除成功"));
        assertNull(get("api/v1/order/1001"));
    }

    @Test
    public void cancelNeedsAReasonOfTwentyCharacters() {
        OrderDetailActivity detail = open(ADMIN, "1002", "待受理");
        tapMenu(detail, R.id.linearlayout_cancel);
        CancelOrderActivity cancel = follow(detail, CancelOrderActivity.class);
        click(cancel, R.id.gtitlebar_left);
        giveBack(detail, cancel);
        tapMenu(detail, R.id.linearlayout_cancel);
        cancel = follow(detail, CancelOrderActivity.class);
        cancel.refuseInfoEt.setText("客户不需要了");
        click(cancel, R.id.gtitlebar_right);
        assertEquals("请输入不少于20字的说明!", latestToast());
        cancel.refuseInfoEt.setText("客户已自行找人修好，不再需要上门服务，请取消本工单");
        click(cancel, R.id.gtitlebar_right);
        idleUntil(() -> "取消成功".equals(latestToast()));
        giveBack(detail, cancel);
        waitState(detail, "已取消");
    }

    @Test
    public void finishedOrderShowsItsEvaluationAndATapOnACommentIsSafe() {
        OrderDetailActivity detail = open(ADMIN, "1012", "已完成");
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.detail_bottom_btn));
        TabLayout tabs = detail.findViewById(R.id.detail_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("客户评价", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        pickRow(detail, R.id.detail_evaluate_content, 3);
        RatingBar stars = detail.findViewById(R.id.detail_evaluate_star);
        assertEquals(5, stars.getNumStars());
        assertEquals(4f, stars.getRating(), 0f);
        assertEquals("满意", text(detail, R.id.detail_evaluate_star_text));
        RecyclerView comments = detail.findViewById(R.id.detail_evaluate_content);
        assertEquals(4, comments.getAdapter().getItemCount());
        assertEquals("服务热情", ((TextView) comments.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.evaluate_text)).getText());
    }
}
