package com.lorvevel.zhisheng.main.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

/** What a person does on the order screens: read and tap list rows, pick a date in dialog_time. */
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
        ((DatePicker) dialog.findViewById(com.lorvevel.zhisheng.R.id.dialog_date_picker)).updateDate(year, month - 1, day);
        dialog.findViewById(com.lorvevel.zhisheng.R.id.base_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
