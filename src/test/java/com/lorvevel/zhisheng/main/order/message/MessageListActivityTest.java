/*
 * Follows an order's messages from the latest-message row on the detail, through the full list, to
 * leaving a new message. The new message needs at least ten characters. Once it is accepted, both
 * the leave screen and the list close, and the detail shows it as the latest message, titled with
 * the worker's name.
 */
package com.lorvevel.zhisheng.main.order.message;

import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.open;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class MessageListActivityTest extends AppTestCase {

    @Test
    public void aNewMessageClosesTheListAndBecomesTheDetailsLatest() {
        OrderDetailActivity detail = open(WORKER, "1010", "服务中");
        assertEquals("配件正在审核，请师傅先做好加氟准备工作。", text(detail, R.id.message_content));
        click(detail, R.id.message_layout);
        MessageListActivity list = follow(detail, MessageListActivity.class);
        // Row 1 holds the other of the two seeded messages, not the one shown on the detail.
        assertEquals("已到现场，室外机电容鼓包，已申请更换配件。", text(row(list, R.id.recycler, 1), R.id.textview_content));
        assertEquals(2, list.adapter.getItemCount());

        click(list, R.id.gtitlebar_right);
        LeaveMessageActivity leave = follow(list, LeaveMessageActivity.class);
        leave.refuseInfoEt.setText("电容已更换");
        click(leave, R.id.gtitlebar_right);
        // "电容已更换" has five characters, under the ten required, so the leave screen stays open.
        assertEquals("请输入不少于10字的留言!", latestToast());
        assertFalse(leave.isFinishing());
        String message = "电容已经更换好了，加氟完成后再试机，预计今天下午完成";
        leave.refuseInfoEt.setText(message);
        click(leave, R.id.gtitlebar_right);
        // The wait is on the detail rather than the list, because the list closes once the message
        // is accepted.
        idleUntil(() -> message.equals(text(detail, R.id.message_content)));
        assertTrue(leave.isFinishing());
        assertTrue(list.isFinishing());
        assertEquals("赵师傅", text(detail, R.id.message_title));
    }
}
