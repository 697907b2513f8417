/*
 * Opens the product picker for customer 2 as admin and checks its two panes: the left column lists
 * four categories with 客户产品 first, and picking a category reloads the right column. Picking a
 * product ends the screen with a result that carries flag -3 and the product as a serialized
 * CommonData.
 */
package com.lorvevel.zhisheng.main.order.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.Screens;
import com.lorvevel.zhisheng.main.order.add.CommonData;

import org.junit.Test;

public class ChooseProductActivityTest extends AppTestCase {
    @Test
    public void aCategoryShowsItsProductsAndACatalogueProductReturnsWithFlagMinus3() {
        storeToken(ADMIN);
        ChooseProductActivity products = launch(ChooseProductActivity.class, new Intent().putExtra("customer_id", "2")).get();
        RecyclerView left = products.findViewById(R.id.choose_product_left_recycler);
        RecyclerView right = products.findViewById(R.id.choose_product_right_recycler);
        // Both lists load asynchronously, so the test waits for four categories on the left and
        // the single entry of the default category on the right.
        idleUntil(() -> Screens.count(left) == 4 && Screens.count(right) == 1);
        assertEquals("客户产品", Screens.text(left, 0, R.id.item_product_cats_name));
        Screens.row(left, 1).performClick(); // 空调
        // 空调 lists two products, and the second, picked next, is a catalogue product.
        idleUntil(() -> Screens.count(right) == 2);
        Screens.row(right, 1).performClick();
        Intent result = shadowOf(products).getResultIntent();
        // A missing flag extra would read as the default 0 and fail the check.
        assertEquals(-3, result.getIntExtra("flag", 0));
        CommonData product = (CommonData) result.getSerializableExtra("productBean");
        assertEquals("柜式空调 KF-72", product.name);
        assertEquals("12", product.product_id);
    }
}
