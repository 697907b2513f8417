/*
 * Tests adding a client from the client chooser. Saving without a field shows a toast naming the
 * first missing or wrong field, in order. Region is picked in the region screen, province, city,
 * then district, and its result is handed back. After the add screen finishes, searching the
 * chooser finds the new client, shows the joined address, and tapping the row returns the customer
 * and closes the chooser.
 */
package com.lorvevel.zhisheng.main.order.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.RegionSelectActivity;
import com.lorvevel.zhisheng.main.order.Screens;
import com.lorvevel.zhisheng.widget.SearchEditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddClientActivityTest extends AppTestCase {
    /**
     * Taps the title-bar save and expects the toast naming the first field that fails.
     */
    private static void refuses(AddClientActivity add, String toast) {
        click(add, R.id.gtitlebar_right);
        assertEquals(toast, latestToast());
    }

    @Test
    public void addClientRefusesMissingFieldsThenTheSearchFindsAndPicksIt() {
        storeToken(ADMIN);
        ChooseClientActivity choose = launch(ChooseClientActivity.class, new Intent()).get();
        click(choose, R.id.gtitlebar_right);
        AddClientActivity add = follow(choose, AddClientActivity.class);
        refuses(add, "请输入姓名");
        ((EditText) add.findViewById(R.id.add_client_name_et)).setText("周女士");
        // With a name entered, an empty mobile is refused.
        refuses(add, "请输入正确手机号码");
        ((EditText) add.findViewById(R.id.add_client_mobile_et)).setText("1370000009");
        // Ten digits are still refused; the eleven-digit number below passes.
        refuses(add, "请输入正确手机号码");
        ((EditText) add.findViewById(R.id.add_client_mobile_et)).setText("13700000009");
        refuses(add, "请选择地区信息");

        click(add, R.id.add_client_address_layout);
        Intent toRegion = nextStarted(add);
        RegionSelectActivity region = Robolectric.buildActivity(RegionSelectActivity.class, toRegion).setup().get();
        RecyclerView regions = region.findViewById(R.id.recyclerview_list);
        // The region screen drills from province to city to district, and the name repeats because
        // the city level lists the same name.
        for (String name : new String[]{"北京市", "北京市", "西城区"}) {
            // Each level replaces the list, so the search starts again at row 0.
            int row = 0;
            while (!Screens.text(regions, row, R.id.textview_region_name).equals(name)) row++;
            Screens.row(regions, row).performClick();
        }
        Intent picked = shadowOf(region).getResultIntent();
        // The result carries the district as region_area.
        assertEquals("西城区", picked.getStringExtra("region_area"));
        shadowOf(add).receiveResult(toRegion, Activity.RESULT_OK, picked);
        // The form shows the three levels joined with spaces.
        assertEquals("北京市 北京市 西城区", text(add, R.id.add_client_address));
        refuses(add, "请填写详细地址");
        ((EditText) add.findViewById(R.id.add_client_detail_address_et)).setText("金融街8号");
        click(add, R.id.gtitlebar_right);
        // The add screen finishes only after the server accepts the client.
        idleUntil(add::isFinishing);
        assertEquals("添加客户成功", latestToast());

        // The chooser is still open underneath, so its search can find the new client.
        SearchEditText search = choose.findViewById(R.id.choose_client_search);
        search.setText("周女士");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = choose.findViewById(R.id.choose_client_recycler);
        idleUntil(() -> Screens.count(found) == 1);
        // The row joins city, district and detailed address without spaces.
        assertEquals("北京市西城区金融街8号", Screens.text(found, 0, R.id.item_client_address));
        Screens.row(found, 0).performClick();
        // Tapping a row returns the customer as the serializable extra "customer" and finishes the
        // chooser.
        assertTrue(choose.isFinishing());
        ChooseClientData.ListBean customer = (ChooseClientData.ListBean) shadowOf(choose).getResultIntent().getSerializableExtra("customer");
        assertEquals("13700000009", customer.mobile);
    }
}
