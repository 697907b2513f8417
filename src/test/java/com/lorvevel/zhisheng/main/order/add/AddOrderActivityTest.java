/*
 * Tests the add and edit order forms. With an expired token, the company's lists never load, so
 * the selection rows open no dialog and the breakdown row only asks for a product. The full
 * creation path starts from home. Each submit with a field missing shows a toast naming the first
 * missing field, in a fixed order. Client, product and service description are chosen in their own
 * activities, built from the recorded intents, and their results are fed back to the form. A
 * confirm screen then submits the order, and the server's stored order must hold every chosen
 * value.
 */
package com.lorvevel.zhisheng.main.order.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.main.order.Screens;
import com.lorvevel.zhisheng.main.order.client.ChooseClientActivity;
import com.lorvevel.zhisheng.main.order.product.ChooseProductActivity;
import com.lorvevel.zhisheng.widget.SearchEditText;
import com.lorvevel.zhisheng.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AddOrderActivityTest extends AppTestCase {
    /**
     * Taps submit and expects the given toast; because the form checks fields in order, the toast
     * names the first field still missing.
     */
    private static void refuses(AddOrderActivity add, String toast) {
        click(add, R.id.add_order_submit);
        assertEquals(toast, latestToast());
    }

    @Test
    public void withoutTheCompanysListsTheirRowsOpenNothing() {
        // The token is expired before either form launches, so their list requests fail.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("expired");
        AddOrderActivity add = launch(AddOrderActivity.class, new Intent()).get();
        EditOrderActivity edit = launch(EditOrderActivity.class, new Intent().putExtra("orderId", "1001")).get();
        // The session toast shows that the failed loads have finished before the rows are tapped.
        idleUntil(() -> "登录已失效，请重新登录".equals(latestToast()));
        for (AppCompatActivity form : new AppCompatActivity[] {add, edit}) {
            for (int row : new int[] {R.id.add_order_state_layout, R.id.add_order_service_content_layout, R.id.add_order_service_pattern_layout, R.id.add_order_level_layout}) {
                click(form, row);
            }
            // "di" is the tag that Screens.pick waits for; its absence means no list dialog opened
            // from any row.
            assertNull(form.getSupportFragmentManager().findFragmentByTag("di"));
        }
        // The edit form never loaded order 1001's product, so its breakdown row can only ask for a
        // product.
        click(edit, R.id.add_order_breakdown_type_layout);
        assertEquals("请选择产品", latestToast());
    }

    @Test
    public void createRefusesEachMissingFieldThenConfirmsAndTheServerListsTheOrder() {
        MainActivity main = startLoggedIn(ADMIN);
        click(main, R.id.home_add_order_layout);
        AddOrderActivity add = follow(main, AddOrderActivity.class);
        // the company services arrived
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The purchase time is the first field checked.
        refuses(add, "请选择时间");
        click(add, R.id.add_order_product_layout);
        // A product cannot be chosen before a client; only a toast appears.
        assertEquals("请先选择客户", latestToast());
        // Month 1 is passed as 1-12 and shown unpadded, giving "2025-1-10".
        Screens.pickDate(add, R.id.add_order_buy_time_layout, 2025, 1, 10);
        assertEquals("2025-1-10", text(add, R.id.add_order_buy_time));
        refuses(add, "请选择客户");

        click(add, R.id.add_order_client_name_layout);
        Intent toClient = nextStarted(add);
        ChooseClientActivity clients = Robolectric.buildActivity(ChooseClientActivity.class, toClient).setup().get();
        SearchEditText search = clients.findViewById(R.id.choose_client_search);
        search.setText("陈");
        // The client search runs on the IME search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = clients.findViewById(R.id.choose_client_recycler);
        idleUntil(() -> Screens.count(found) == 1);
        Screens.row(found, 0).performClick();
        // The chooser's result is delivered with the form's own request intent, so the form takes
        // the picked customer.
        shadowOf(add).receiveResult(toClient, Activity.RESULT_OK, shadowOf(clients).getResultIntent());
        assertEquals("陈先生", text(add, R.id.add_order_client_name));
        refuses(add, "请选择在保状态");
        click(add, R.id.add_order_breakdown_type_layout);
        // Breakdown types come from the chosen product, so without one the row only shows a toast.
        assertEquals("请选择产品", latestToast());

        click(add, R.id.add_order_product_layout);
        Intent toProduct = nextStarted(add);
        ChooseProductActivity products = Robolectric.buildActivity(ChooseProductActivity.class, toProduct).setup().get();
        RecyclerView own = products.findViewById(R.id.choose_product_right_recycler);
        // The customer's own product list holds two entries.
        idleUntil(() -> Screens.count(own) == 2);
        Screens.row(own, 1).performClick(); // the customer's 燃气热水器, bought 2021-03-15 with 24 months' warranty
        idleUntil(() -> shadowOf(products).getResultIntent() != null);
        // Picking from the right-hand list returns flag -2 in the result.
        assertEquals(-2, shadowOf(products).getResultIntent().getIntExtra("flag", 0));
        shadowOf(add).receiveResult(toProduct, Activity.RESULT_OK, shadowOf(products).getResultIntent());
        assertEquals("燃气热水器 JSQ-20", text(add, R.id.add_order_product));
        // The product's purchase date replaces the date picked earlier. Its warranty follows:
        // bought 2021-03-15 with 24 months ends 2023-03-15, so the state shows out of warranty.
        assertEquals("2021-03-15", text(add, R.id.add_order_buy_time));
        assertEquals("保外", text(add, R.id.add_order_state));

        refuses(add, "请选择服务内容");
        // Dialog positions are zero-based, so position 1 is the second entry.
        Screens.pick(add, R.id.add_order_service_content_layout, 1); // 维修
        refuses(add, "请选择服务模式");
        Screens.pick(add, R.id.add_order_service_pattern_layout, 2); // 上门维修
        refuses(add, "请选择故障类型");
        Screens.pick(add, R.id.add_order_breakdown_type_layout, 0); // 不点火, from the water heater's malfunctions
        assertEquals("不点火", text(add, R.id.add_order_breakdown_type));
        refuses(add, "请选择优先级");
        Screens.pick(add, R.id.add_order_level_layout, 1); // 加急
        refuses(add, "请输入联系人");
        ((EditText) add.findViewById(R.id.add_order_contact)).setText("陈太太");
        refuses(add, "请输入联系人电话");
        ((EditText) add.findViewById(R.id.add_order_contact_mobile)).setText("13700000011");
        refuses(add, "请填写维修说明");

        click(add, R.id.add_order_service_info_layout);
        Intent toInfo = nextStarted(add);
        ClientServiceInfoActivity info = Robolectric.buildActivity(ClientServiceInfoActivity.class, toInfo).setup().get();
        EditText desc = info.findViewById(R.id.services_info_et);
        desc.setText("热水器打不着火");
        click(info, R.id.gtitlebar_right);
        // The description screen refuses text shorter than 20 characters, and the first text is
        // too short.
        assertEquals("请输入不少于20字的说明!", latestToast());
        desc.setText("热水器打不着火，点火时有咔哒声但没有火苗，请带配件上门");
        click(info, R.id.gtitlebar_right);
        // The description comes back to the form as an activity result, like the client and
        // product.
        shadowOf(add).receiveResult(toInfo, Activity.RESULT_OK, shadowOf(info).getResultIntent());

        click(add, R.id.add_order_submit);
        // A complete form opens the confirm screen instead of sending the order.
        ConfirmAddOrderActivity confirm = follow(add, ConfirmAddOrderActivity.class);
        assertEquals("陈先生", text(confirm, R.id.add_order_client_name));
        assertEquals("加急", text(confirm, R.id.add_order_level));
        click(confirm, R.id.add_order_submit);
        // The confirm screen finishes once the server accepts, and the add form finishes with it.
        idleUntil(confirm::isFinishing);
        assertEquals("创建工单成功", latestToast());
        assertTrue(add.isFinishing());

        // The newest order is the first entry in the all list.
        JsonObject newest = get("api/v1/orders/lists?type=all").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject order = get("api/v1/order/" + newest.get("id").getAsString() + "/edit");
        // Dialog picks map to ids one above their position: content 1 gives 2, mode 2 gives 3,
        // level 1 gives 2. Out of warranty is stored as order_type 2.
        String[] expected = {"customer_id", "1", "product_id", "21", "buy_time", "2021-03-15", "order_type", "2", "service_content_id", "2",
                "mode_id", "3", "malfunction_id", "4", "level_id", "2", "connect_user_name", "陈太太", "connect_user_mobile", "13700000011",
                "order_desc", "热水器打不着火，点火时有咔哒声但没有火苗，请带配件上门"};
        // The key is passed as the assertion message, so a failure names the field that differs.
        for (int k = 0; k < expected.length; k += 2) assertEquals(expected[k], expected[k + 1], order.get(expected[k]).getAsString());
    }
}
