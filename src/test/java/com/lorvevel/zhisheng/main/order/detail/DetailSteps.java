package com.lorvevel.zhisheng.main.order.detail;

import static com.lorvevel.zhisheng.AppTestCase.click;
import static com.lorvevel.zhisheng.AppTestCase.idleUntil;
import static com.lorvevel.zhisheng.AppTestCase.launch;
import static com.lorvevel.zhisheng.AppTestCase.startLoggedIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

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

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Hands the finished activity's result to the one that started it, as the system would. */
    public static void returnTo(Activity caller, Activity started) {
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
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

    /** A GET straight to the stub server with the stored token, as another client would send it. */
    public static JsonObject get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    RuntimeEnvironment.getApplication().getString(R.string.base_url) + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer "
                    + SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken());
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(in.next()).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
