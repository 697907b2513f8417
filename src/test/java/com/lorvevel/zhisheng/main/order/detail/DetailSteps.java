package com.lorvevel.zhisheng.main.order.detail;

import static com.lorvevel.zhisheng.AppTestCase.click;
import static com.lorvevel.zhisheng.AppTestCase.idleUntil;
import static com.lorvevel.zhisheng.AppTestCase.launch;
import static com.lorvevel.zhisheng.AppTestCase.startLoggedIn;
import static com.lorvevel.zhisheng.AppTestCase.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvevel.zhisheng.R;

import org.robolectric.RuntimeEnvironment;


/** Steps shared by the order detail tests: open an order as its list does, pick rows, hand results back. */
public final class DetailSteps {
    private DetailSteps() {
    }

    /** A logged-in start, then the detail as the home list opens it; waits for the order's state. */
    public static OrderDetailActivity open(String mobile, String orderId, String stateText) {
        startLoggedIn(mobile);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).get();
        waitState(detail, stateText);
        return detail;
    }

    public static void waitState(final Activity detail, final String stateText) {
        idleUntil(() -> stateText.equals(text(detail, R.id.detail_order_state)));
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Row `position` of the activity's list, once it has arrived (the list is laid out as on a phone screen). */
    public static View row(Activity activity, int recyclerId, final int position) {
        final RecyclerView list = activity.findViewById(recyclerId);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void pickRow(Activity activity, int recyclerId, int position) {
        row(activity, recyclerId, position).performClick();
        idleUntil(() -> true);
    }

    /** Opens the detail's menu (idling, so that its rows are attached as they are on a device) and returns its content view. */
    public static View menu(OrderDetailActivity detail) {
        click(detail, R.id.gtitlebar_right);
        PopupWindow pop = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** Taps a row of the detail's menu. */
    public static void tapMenu(OrderDetailActivity detail, int rowId) {
        menu(detail).findViewById(rowId).performClick();
        idleUntil(() -> true);
    }

    /** The names of the shown menu rows, in layout order. */
    public static String menuRows(OrderDetailActivity detail) {
        ViewGroup rows = (ViewGroup) menu(detail);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getId() != View.NO_ID && row.getVisibility() == View.VISIBLE) {
                names.append(detail.getResources().getResourceEntryName(row.getId()).replace("linearlayout_", "")).append(' ');
            }
        }
        return names.toString().trim();
    }

}
