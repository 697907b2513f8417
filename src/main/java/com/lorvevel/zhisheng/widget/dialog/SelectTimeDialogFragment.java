/*
 * Shows a dialog that pairs a DatePicker limited to today onward with a TimePicker of slots. On
 * confirm it passes the chosen date and slot to a listener as strings. Each date change tells the
 * TimePicker whether the picked day is today, so it can change which slots it offers.
 */
package com.lorvevel.zhisheng.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.TimePicker;

import java.util.Calendar;

/**
 * Booking time picker: a day from today on and a half-hour slot (TimePicker; for today only the slots
 * still ahead). Confirm hands the year, the two-digit month and day, the slot's label (e.g.
 * "下午 02:30") and the slot as 24-hour "HH:mm" (e.g. "14:30") to the OnButtonClickListener.
 */
public class SelectTimeDialogFragment extends DialogFragment {
    private String title;
    private OnButtonClickListener listener;

    public static SelectTimeDialogFragment newInstance(String title, OnButtonClickListener listener) {
        SelectTimeDialogFragment fragment = new SelectTimeDialogFragment();
        // Title and listener are set directly on the instance, not through fragment arguments.
        fragment.title = title;
        fragment.listener = listener;
        return fragment;
    }

    /** Shows a new picker; a null title keeps the layout's own. */
    public static void showDialog(FragmentActivity activity, String title, OnButtonClickListener listener) {
        newInstance(title, listener).show(activity.getSupportFragmentManager(), "SelectTimeDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_time_dialog, container, false);
        if (title != null) {
            ((TextView) view.findViewById(R.id.select_time_title)).setText(title);
        }
        final DatePicker datePicker = view.findViewById(R.id.select_time_date);
        final TimePicker timePicker = view.findViewById(R.id.select_time_slot);
        // This one Calendar, read when the view is created, serves as the reference for both the
        // minimum date and the today check.
        final Calendar today = Calendar.getInstance();
        // Using the current moment as the minimum blocks earlier days while keeping today
        // selectable.
        datePicker.setMinDate(today.getTimeInMillis());
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker picker, int year, int month, int day) {
                        // Calendar and DatePicker both count months from 0, so comparing them
                        // directly is valid. The result is true only when year, month and day all
                        // match.
                        timePicker.setChangedAdapter(year == today.get(Calendar.YEAR)
                                && month == today.get(Calendar.MONTH)
                                && day == today.get(Calendar.DAY_OF_MONTH));
                    }
                });
        view.findViewById(R.id.select_time_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.select_time_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closing. With a null listener, confirm only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onConfirmDialogButtonClick(String.valueOf(datePicker.getYear()),
                            twoDigits(datePicker.getMonth() + 1), twoDigits(datePicker.getDayOfMonth()),
                            timePicker.getHourOfDay(), timePicker.getHourOfDayFm());
                }
            }
        });
        return view;
    }

    private static String twoDigits(int value) {
        // Pads values below 10 with one zero: 9 gives "09", 10 stays "10".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface OnButtonClickListener {
        void onConfirmDialogButtonClick(String year, String month, String day, String time, String timeFm);
    }
}
