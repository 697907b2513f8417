/*
 * Drives the other-fee screens from order 1010's detail and checks each outcome in two places. On
 * screen, it reads the state text of the fee's row in the detail's other-fee list. On the stub
 * server, it reads the order's fees, fetched again by onServer. Each test opens the detail as
 * WORKER or ADMIN, enters OtherFeeActivity or CheckFeeActivity through tapOpens, answers list
 * dialogs with choose and submits with the title bar's right button. settle is called after a
 * submit that reaches the server and before its results are asserted.
 */
package com.lorvevel.zhisheng.main.order.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Other fees inside an order's detail (order 1010 in state 40, fee 高空作业费 waiting for review): apply, review, delete. */
public class OtherFeeTest extends OrderDetailTestCase {

    /**
     * Reads the state text of the first row whose name starts with fee. A fee with no row makes
     * row return null, and this then throws NullPointerException, so absence is checked with row
     * directly, as the delete test does.
     */
    private static String state(OrderDetailActivity detail, String fee) {
        return ((TextView) row(detail, R.id.detail_other_fees_parent, fee).findViewById(R.id.part_state)).getText().toString();
    }

    /** The order's fees as the server keeps them: name, price, description, state. */
    private static List<String> onServer() {
        // Each fee becomes one string of name, price, description and state, so a whole row is
        // compared in a single assertEquals. The state is 0 while applied, 1 when passed and -1
        // when refused.
        List<String> fees = new ArrayList<>();
        for (JsonElement e : get("api/v1/order/1010").getAsJsonArray("fees")) {
            fees.add(e.getAsJsonObject().get("name").getAsString() + " " + e.getAsJsonObject().get("price").getAsString() + " "
                    + e.getAsJsonObject().get("desc").getAsString() + " " + e.getAsJsonObject().get("state").getAsString());
        }
        return fees;
    }

    private static void fill(OtherFeeActivity apply, int field, String value) {
        ((EditText) apply.findViewById(field)).setText(value);
    }

    @Test
    public void aCompanyFeeIsAppliedAndShowsInTheDetail() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        OtherFeeActivity apply = tapOpens(detail, detail.findViewById(R.id.select_fees_btn), OtherFeeActivity.class);
        click(apply, R.id.other_fee_type_layout);
        choose(apply, 0);   // 远程费, the first of the company's fees
        assertEquals("远程费", text(apply, R.id.other_fee_type));
        fill(apply, R.id.other_fee_price, "30");
        fill(apply, R.id.other_fee_desc, "客户位于郊区，往返六十公里");
        // The title bar's right button submits the form.
        click(apply, R.id.gtitlebar_right);
        settle();
        assertEquals("申请成功", latestToast());
        assertTrue(apply.isFinishing());
        assertEquals("申请中", state(detail, "远程费"));
        // Index 1, because the seeded 高空作业费 stays first and the new fee is appended after it. The
        // price reads 30.0 because the server keeps an applied price as a decimal number.
        assertEquals("远程费 30.0 客户位于郊区，往返六十公里 0", onServer().get(1));
    }

    @Test
    public void aNamedOtherFeeNeedsItsNamePriceAndDescription() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        OtherFeeActivity apply = tapOpens(detail, detail.findViewById(R.id.select_fees_btn), OtherFeeActivity.class);
        // An empty form is submitted first, so the fee type is the first field checked.
        click(apply, R.id.gtitlebar_right);
        assertEquals("请选择费用项目", latestToast());
        click(apply, R.id.other_fee_type_layout);
        choose(apply, 3);   // 其他, after the company's three fees
        assertEquals(View.VISIBLE, apply.findViewById(R.id.other_fee_name_layout).getVisibility());
        // With 其他 chosen but no name typed, the same toast comes back, so the typed name counts as
        // part of choosing the fee.
        click(apply, R.id.gtitlebar_right);
        assertEquals("请选择费用项目", latestToast());
        fill(apply, R.id.other_fee_name, "夜间上门费");
        click(apply, R.id.gtitlebar_right);
        // Price and then description are checked, each only once the field before it is filled.
        assertEquals("请输入价格", latestToast());
        fill(apply, R.id.other_fee_price, "25.5");
        click(apply, R.id.gtitlebar_right);
        assertEquals("请输入费用描述", latestToast());
        fill(apply, R.id.other_fee_desc, "客户要求晚上九点后上门");
        click(apply, R.id.gtitlebar_right);
        settle();
        assertEquals("申请中", state(detail, "夜间上门费"));
        assertEquals("夜间上门费 25.5 客户要求晚上九点后上门 0", onServer().get(1));
    }

    @Test
    public void reviewPassesOrRefusesWithAReasonOfTwentyCharacters() {
        // The second fee is applied directly on the server as the worker, before the admin opens
        // the detail. The detail's first load therefore already lists 材料费 beside the seeded fee.
        postAs(WORKER, "api/v1/fee/1010/apply", "fee_type=other&fee_id=3&fee=" + 40 + "&fee_name=" + encode("材料费") + "&fee_desc=" + encode("铜管与保温棉"));
        OrderDetailActivity detail = openDetail(ADMIN, "1010");
        // The review screen opens from the button on the fee's row.
        CheckFeeActivity check = tapOpens(detail, row(detail, R.id.detail_other_fees_parent, "高空作业费").findViewById(R.id.part_btn), CheckFeeActivity.class);
        click(check, R.id.check_result_layout);
        choose(check, 0);   // 通过
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("审核成功", latestToast());
        assertEquals("已通过", state(detail, "高空作业费"));

        check = tapOpens(detail, row(detail, R.id.detail_other_fees_parent, "材料费").findViewById(R.id.part_btn), CheckFeeActivity.class);
        click(check, R.id.check_result_layout);
        choose(check, 1);   // 拒绝
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText("材料已含在服务费中");
        click(check, R.id.gtitlebar_right);
        // The first reason is nine characters, below the minimum the toast names. The longer
        // reason below is accepted.
        assertEquals("请填写不少于20字的拒绝原因", latestToast());
        ((EditText) check.findViewById(R.id.check_refuse_info)).setText("铜管与保温棉已包含在加氟服务项目的价格之中，不另收费");
        click(check, R.id.gtitlebar_right);
        settle();
        assertEquals("已拒绝", state(detail, "材料费"));
        // Both reviews as the server keeps them: 1 for passed, -1 for refused. The seeded price
        // reads 50 while the applied one reads 40.0, because the applied price is stored as a
        // decimal number.
        assertEquals("[高空作业费 50 室外机位于六楼外墙，需要高空作业。 1, 材料费 40.0 铜管与保温棉 -1]", onServer().toString());
    }

    @Test
    public void workerDeletesAFeeStillAppliedFor() {
        OrderDetailActivity detail = openDetail(WORKER, "1010");
        // Delete is offered on a fee still waiting for review, and it asks for confirmation in a
        // BaseDialog before acting.
        row(detail, R.id.detail_other_fees_parent, "高空作业费").findViewById(R.id.part_delete).performClick();
        confirmDialog();
        settle();
        assertEquals("删除成功", latestToast());
        assertNull(row(detail, R.id.detail_other_fees_parent, "高空作业费"));
        // The server's list is empty afterwards, which means the seeded fee was the order's only
        // one.
        assertEquals(0, onServer().size());
    }
}
