/*
 * Tests the order search screen: searching by order number, paging results with load-more and
 * opening a result into order details. It also covers switching to search by mobile number and the
 * empty view when nothing matches. A search is triggered by setting the text and firing
 * IME_ACTION_SEARCH on the field.
 */
package com.lorvevel.zhisheng.main.home.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.widget.SearchEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WorkBenchSearchActivityTest extends AppTestCase {

    @Test
    public void searchByOrderNumberPagesWithoutRepeatsAndOpensTheDetail() {
        WorkBenchSearchActivity search = open();
        RecyclerView list = search.findViewById(R.id.swipe_target);
        // Every one of the admin's twelve orders matches: ten on page 1, two on page 2 (not page 1 again).
        search(search, "ZS2025");
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SwipeToLoadLayout) search.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Twelve rows rather than twenty shows that load-more asked for page 2, and twelve rather
        // than two shows that it appended.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        // Opening a result passes its id as orderId, the same extra the home list uses.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(search);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("orderId"));

        // By mobile: the three orders of 刘女士; a new search starts again from page 1.
        click(search, R.id.work_search_mobile);
        search(search, "13700000002");
        // Three rows rather than fifteen shows that the new search replaced the list and started
        // again from page 1.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void noMatchShowsTheEmptyView() {
        WorkBenchSearchActivity search = open();
        search(search, "ZS1999");
        // The empty view shows once the empty response arrives, so the test waits for it before
        // checking that the adapter holds no rows.
        idleUntil(() -> search.findViewById(R.id.linear_null).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    /** Opened as the home tab's search icon opens it. */
    private static WorkBenchSearchActivity open() {
        storeToken(ADMIN);
        return launch(WorkBenchSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkBenchSearchActivity.class)).get();
    }

    /**
     * Sends IME_ACTION_SEARCH straight to the field, as pressing the keyboard's search key would.
     */
    private static void search(WorkBenchSearchActivity search, String text) {
        SearchEditText field = search.findViewById(R.id.search_order_et);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
