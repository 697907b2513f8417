/*
 * Tests editing order 1001. In the first test the edit is reached from the detail's popup menu,
 * and the breakdown and description are changed. The test confirms and checks the saved order and
 * the detail that is still open. In the second test, picking one of the customer's own products
 * replaces the product and its warranty state, and the breakdown list follows the new product.
 * edit1001 launches the form and waits until the order's data has filled it.
 */
package com.lorvevel.zhisheng.main.order.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.Screens;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.order.product.ChooseProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EditOrderActivityTest extends AppTestCase {
    /**
     * Order 1001's stored description, which the description screen must show prefilled.
     */
    private static final String DESC = "空调开机不制冷，室外机不转，请尽快上门查看处理";

    /** Order 1001 (陈先生's 挂式空调, 保内, 不制冷) opened for editing the way the detail menu opens it. */
    private static EditOrderActivity edit1001() {
        // The client name appearing shows that the order has loaded and the form is filled.
        EditOrderActivity edit = launch(EditOrderActivity.class, new Intent().putExtra("orderId", "1001")).get();
        idleUntil(() -> text(edit, R.id.add_order_client_name).equals("陈先生"));
        return edit;
    }

    @Test
    public void editFromTheDetailMenuIsSavedAndTheDetailShowsIt() {
        storeToken(ADMIN);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent().putExtra("orderId", "1001")).get();
        // The detail's malfunction value shows it has loaded before the menu is opened.
        idleUntil(() -> text(detail, R.id.detail_malfunction_value).equals("不制冷"));
        click(detail, R.id.gtitlebar_right);
        // The menu is a PopupWindow, reached through the application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linearlayout_edit).performClick();
        Intent toEdit = nextStarted(detail);
        assertEquals(EditOrderActivity.class.getName(), toEdit.getComponent().getClassName());
        // The intent started from the menu is only checked for its class; the form is launched
        // fresh with the same order id.
        EditOrderActivity edit = edit1001();
        // The loaded order is in warranty.
        assertEquals("保内", text(edit, R.id.add_order_state));

        // The breakdown list comes from the order's existing product, so no product pick is needed
        // first.
        Screens.pick(edit, R.id.add_order_breakdown_type_layout, 1); // 漏水, from the order's own product
        click(edit, R.id.add_order_service_info_layout);
        Intent toInfo = nextStarted(edit);
        ClientServiceInfoActivity info = Robolectric.buildActivity(ClientServiceInfoActivity.class, toInfo).setup().get();
        EditText desc = info.findViewById(R.id.services_info_et);
        assertEquals(DESC, desc.getText().toString());
        // Appending keeps the prefilled text, so the saved description is DESC plus the suffix.
        desc.append("，室内机也漏水");
        click(info, R.id.gtitlebar_right);
        shadowOf(edit).receiveResult(toInfo, Activity.RESULT_OK, shadowOf(info).getResultIntent());

        click(edit, R.id.add_order_submit);
        ConfirmAddOrderActivity confirm = follow(edit, ConfirmAddOrderActivity.class);
        // The confirm screen receives the form's data as the serializable extra orderData,
        // carrying flag -1 here.
        assertEquals(-1, ((OrderInfoData) confirm.getIntent().getSerializableExtra("orderData")).flag);
        click(confirm, R.id.add_order_submit);
        idleUntil(confirm::isFinishing);
        assertTrue(edit.isFinishing());
        JsonObject saved = get("api/v1/order/1001/edit");
        // The product was not changed, so the in-warranty type 1 and product 11 are saved as
        // before.
        assertEquals(1, saved.get("order_type").getAsInt());
        assertEquals("11", saved.get("product_id").getAsString());
        // The detail left open underneath reloads and shows the new breakdown.
        idleUntil(() -> text(detail, R.id.detail_malfunction_value).equals("漏水"));
        assertEquals(DESC + "，室内机也漏水", text(detail, R.id.detail_service_info_value));
    }

    @Test
    public void theCustomersOwnProductPickedInTheEditReplacesTheProduct() {
        storeToken(ADMIN);
        EditOrderActivity edit = edit1001();
        click(edit, R.id.add_order_product_layout);
        Intent toProduct = nextStarted(edit);
        ChooseProductActivity products = Robolectric.buildActivity(ChooseProductActivity.class, toProduct).setup().get();
        RecyclerView own = products.findViewById(R.id.choose_product_right_recycler);
        // The customer's own product list has two entries, as in the add form.
        idleUntil(() -> Screens.count(own) == 2);
        Screens.row(own, 1).performClick(); // 燃气热水器 JSQ-20, out of warranty
        idleUntil(() -> shadowOf(products).getResultIntent() != null);
        shadowOf(edit).receiveResult(toProduct, Activity.RESULT_OK, shadowOf(products).getResultIntent());
        assertEquals("燃气热水器 JSQ-20", text(edit, R.id.add_order_product));
        // The new product's warranty replaces the loaded in-warranty state.
        assertEquals("保外", text(edit, R.id.add_order_state));
        Screens.pick(edit, R.id.add_order_breakdown_type_layout, 0);
        // The breakdown list now comes from the new product, whose first entry differs from the
        // old product's.
        assertEquals("不点火", text(edit, R.id.add_order_breakdown_type));
    }
}
