/*
 * Drives the order-handling screen from an order's detail and checks its chain of validation
 * against the stub server. To accept, the screen needs a handling choice and then a technician
 * picked in SupportActivity before the title bar's right button submits. To refuse, it needs a
 * reason of at least twenty characters returned from RefuseInfoActivity. Each test waits for the
 * detail's state label to change and then reads the server's copy of the order to confirm what was
 * sent.
 */
package com.lorvevel.zhisheng.main.order.handle;

import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.open;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.pickRow;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class HandleOrderActivityTest extends AppTestCase {

    /** Picks 受理 (0) or 不受理 (1) in the handling dialog. */
    private static void choose(HandleOrderActivity handle, int position) {
        // Tapping the row shows the dialog fragment tagged "di", so the click must come before the
        // lookup by that tag on the next line.
        click(handle, R.id.is_handle_layout);
        DialogFragment dialog = (DialogFragment) handle.getSupportFragmentManager().findFragmentByTag("di");
        ((AlertDialog) dialog.getDialog()).getListView().performItemClick(null, position, position);
        // The condition is true from the start, so this call only gives the looper a chance to run
        // before the caller reads the picked label.
        idleUntil(() -> true);
    }

    @Test
    public void acceptNeedsATechnicianFromTheSupportList() {
        OrderDetailActivity detail = open(ADMIN, "1001", "待受理");
        click(detail, R.id.detail_bottom_btn);
        HandleOrderActivity handle = follow(detail, HandleOrderActivity.class);
        // With nothing chosen yet, the submit is rejected at the first gate and the screen stays
        // open.
        click(handle, R.id.gtitlebar_right);
        assertEquals("请选择受理状态", latestToast());
        choose(handle, 0);
        assertEquals("受理", text(handle, R.id.is_handle));
        // Once 受理 is picked, the next gate is the technician, so the same button now reports the
        // missing support.
        click(handle, R.id.gtitlebar_right);
        assertEquals("请选择技术支持", latestToast());

        click(handle, R.id.support_layout);
        SupportActivity support = follow(handle, SupportActivity.class);
        // Row 1 of the support list is 吴工, and giveBack delivers SupportActivity's result to the
        // handle screen.
        pickRow(support, R.id.swipe_target, 1);
        giveBack(handle, support);
        assertEquals("吴工", text(handle, R.id.support));
        click(handle, R.id.gtitlebar_right);
        // The detail shows 待分配 only after the submit has reached the server and the detail has
        // loaded again.
        waitState(detail, "待分配");
        assertTrue(handle.isFinishing());
        // The server stores the chosen technician's mobile on the order, so the pick is checked
        // there and not only on screen.
        assertEquals("13900000002", get("api/v1/order/1001").get("technicals_mobile").getAsString());
    }

    @Test
    public void refuseNeedsAReasonOfTwentyCharacters() {
        OrderDetailActivity detail = open(ADMIN, "1002", "待受理");
        click(detail, R.id.detail_bottom_btn);
        HandleOrderActivity handle = follow(detail, HandleOrderActivity.class);
        choose(handle, 1);
        click(handle, R.id.gtitlebar_right);
        assertEquals("请填写拒绝原因", latestToast());

        click(handle, R.id.handle_refuse_layout);
        RefuseInfoActivity refuse = follow(handle, RefuseInfoActivity.class);
        // The padded text is under twenty characters even with its spaces, so the toast fires and
        // the reason screen stays open.
        refuse.refuseInfoEt.setText("  不在服务范围内  ");
        click(refuse, R.id.gtitlebar_right);
        assertEquals("请输入不少于20字的说明!", latestToast());
        assertFalse(refuse.isFinishing());
        String reason = "该客户的产品不是在本公司渠道购买的，不在服务范围内";
        refuse.refuseInfoEt.setText(reason);
        click(refuse, R.id.gtitlebar_right);
        giveBack(handle, refuse);
        click(handle, R.id.gtitlebar_right);
        waitState(detail, "已拒绝");
        // The reason is looked up in the order's processing log, which shows it was sent with the
        // refusal.
        assertTrue(get("api/v1/order/1002/processing").toString().contains(reason));
    }
}
