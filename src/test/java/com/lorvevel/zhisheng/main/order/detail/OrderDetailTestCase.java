package com.lorvevel.zhisheng.main.order.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Helpers of the tests that work inside an order's detail: open it, reach its result tab, hand results back, read the server. */
public abstract class OrderDetailTestCase extends AppTestCase {

    /** A logged-in start, then the detail as the order lists open it. */
    public OrderDetailActivity openDetail(String mobile, String orderId) {
        startLoggedIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        final OrderDetailActivity detail = launch(OrderDetailActivity.class, intent).get();
        idleUntil(() -> text(detail, R.id.detail_order_no).length() > 0);
        return detail;
    }

    public static DetailOperationFragment operation(OrderDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DetailOperationFragment) {
                return (DetailOperationFragment) f;
            }
        }
        throw new AssertionError("no result tab");
    }

    /** The row of the named part, returned part, fee or service item in one of the result tab's lists. */
    public static View row(OrderDetailActivity detail, int listId, String name) {
        ViewGroup list = detail.findViewById(listId);
        for (int k = 0; k < list.getChildCount(); k++) {
            if (((TextView) list.getChildAt(k).findViewById(R.id.part_name)).getText().toString().startsWith(name)) {
                return list.getChildAt(k);
            }
        }
        return null;
    }

    /** Taps a view of a row and returns the screen it starts, built as the system would. */
    public static <T extends Activity> T tapOpens(Activity from, View view, Class<T> screen) {
        view.performClick();
        T opened = Robolectric.buildActivity(screen, nextStarted(from)).setup().get();
        settle();
        return opened;
    }

    /** Picks the entry at position in the list dialog (BaseListDialog, tag "di") that the screen shows. */
    public static void choose(FragmentActivity screen, int position) {
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("di") != null);
        ListView list = ((AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("di")).getDialog()).getListView();
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the open BaseDialog ("确定删除吗？"). */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out tall enough for all its rows. */
    public static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView recycler = screen.findViewById(id);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 20000);
        return recycler;
    }

    /** Reloads the open detail, as the screens that change an order do. */
    public static void reload() {
        EventBus.getDefault().post(new RefreshDetailEvent());
        settle();
    }

    /** A GET of a path or a served url, with the stored token. */
    public static InputStream open(String pathOrUrl) throws Exception {
        return connect(pathOrUrl, SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken()).getInputStream();
    }

    /** A form POST straight to the stub server as another user, as another client would send it; the answer's code. */
    public static int postAs(String mobile, String path, String form) {
        String token = post("api/v1/auth/login", "mobile=" + mobile + "&password=" + PASSWORD + "&device_id=test&device_os=android").getAsJsonObject("data").get("token").getAsString();
        try {
            HttpURLConnection connection = connect(path, token);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject().get("code").getAsInt();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection connect(String pathOrUrl, String token) throws Exception {
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : RuntimeEnvironment.getApplication().getString(R.string.base_url) + pathOrUrl;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection;
    }
}
