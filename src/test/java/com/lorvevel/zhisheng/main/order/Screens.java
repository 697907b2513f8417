package com.lorvevel.zhisheng.main.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;



/** What a person does on the order screens: read and tap list rows, pick in dialog_time and BaseListDialog; GET from the stub server. */
public final class Screens {
    private Screens() {
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the view that opens dialog_time, sets the date (month 1-12) and taps its OK. */
    public static void pickDate(AppCompatActivity activity, int opener, int year, int month, int day) {
        activity.findViewById(opener).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NiceDialog")).getView();
        ((DatePicker) dialog.findViewById(R.id.dialog_date_picker)).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.base_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row that opens a BaseListDialog (at once or after a network answer) and picks the label at the position. */
    public static void pick(AppCompatActivity activity, int opener, int position) {
        activity.findViewById(opener).performClick();
        AppTestCase.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("di") != null);
        ListView list = ((AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("di")).getDialog()).getListView();
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
