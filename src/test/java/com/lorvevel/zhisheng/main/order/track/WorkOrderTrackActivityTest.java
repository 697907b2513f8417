/*
 * Starts service on order 1009 from its detail as the worker, then opens the track screen from the
 * detail's menu and checks its processing records. The new 开始服务 record is listed above the seeded
 * 创建工单 one, and the list holds exactly those two rows.
 */
package com.lorvevel.zhisheng.main.order.track;

import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.open;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.row;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.tapMenu;
import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.waitState;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class WorkOrderTrackActivityTest extends AppTestCase {

    @Test
    public void trackListsTheOrdersProcessingWithTheEntryOfAnAction() {
        OrderDetailActivity detail = open(WORKER, "1009", "待服务");
        // On a 待服务 order the bottom button starts service, and waiting for 服务中 ensures the record
        // exists before the track is opened.
        click(detail, R.id.detail_bottom_btn);
        waitState(detail, "服务中");
        tapMenu(detail, R.id.linearlayout_schedule);
        WorkOrderTrackActivity track = follow(detail, WorkOrderTrackActivity.class);
        assertEquals("赵师傅开始服务", text(row(track, R.id.recyclerview_list, 0), R.id.textview_content));
        assertEquals("开始服务", text(row(track, R.id.recyclerview_list, 0), R.id.textview_title));
        assertEquals("创建工单", text(row(track, R.id.recyclerview_list, 1), R.id.textview_title));
        // the seeded record has no content
        assertEquals("", text(row(track, R.id.recyclerview_list, 1), R.id.textview_content));
        // Only the seeded record and the new one are listed.
        assertEquals(2, ((RecyclerView) track.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());
    }
}
