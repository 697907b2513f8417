/*
 * Single wheel for picking a half-hour time slot of the day. init builds two parallel 48-entry
 * lists: strTime holds 12-hour labels with a morning or afternoon prefix, and strTimeFm holds
 * 24-hour "HH:mm" strings. It finds the index of the next slot after the current clock time and
 * fills the wheel from that index on. setChangedAdapter switches between that shortened list and
 * the full day. Each wheel change reports the label and the matching 24-hour string to the
 * OnChangeListener.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lorvevel.zhisheng.widget.wheel.DateObject;
import com.lorvevel.zhisheng.widget.wheel.OnWheelChangedListener;
import com.lorvevel.zhisheng.widget.wheel.StringWheelAdapter;
import com.lorvevel.zhisheng.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePicker extends LinearLayout {
    private Calendar calendar;
    private WheelView hours;
    /**
     * Items the wheel shows, rebuilt by setChangedAdapter; index i here always matches index i of
     * strTimeFmz.
     */
    private ArrayList<DateObject> hourList;
    private DateObject dateObject;
    private OnChangeListener onChangeListener;
    List<String> strTime;
    List<String> strTimeFm;
    /**
     * 24-hour strings for the slots currently on the wheel, in the same order as hourList.
     */
    List<String> strTimeFmz;
    /**
     * Right margin of the wheel in pixels, since setMargins takes pixels.
     */
    private final int MARGIN_RIGHT = 15;
    public TimePicker(Context context) {
        super(context);
        init(context);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Index in strTime and strTimeFm of the first slot after the current time, or 0 when that slot
     * wraps past 23:30.
     */
    int selectInt = 0;

    private void init(Context context) {
        calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        hourList = new ArrayList<DateObject>();
        strTime = new ArrayList<>();
        strTime.add("上午 00:00");
        strTime.add("上午 00:30");
        strTime.add("上午 01:00");

        strTime.add("上午 01:30");
        strTime.add("上午 02:00");
        strTime.add("上午 02:30");
        strTime.add("上午 03:00");
        strTime.add("上午 03:30");
        strTime.add("上午 04:00");
        strTime.add("上午 04:30");
        strTime.add("上午 05:00");
        strTime.add("上午 05:30");
        strTime.add("上午 06:00");
        strTime.add("上午 06:30");
        strTime.add("上午 07:00");

        strTime.add("上午 07:30");
        strTime.add("上午 08:00");
        strTime.add("上午 08:30");
        strTime.add("上午 09:00");
        strTime.add("上午 09:30");
        strTime.add("上午 10:00");
        strTime.add("上午 10:30");
        strTime.add("上午 11:00");
        strTime.add("上午 11:30");
        strTime.add("上午 12:00");
        strTime.add("下午 12:30");
        strTime.add("下午 01:00");
        strTime.add("下午 01:30");

        strTime.add("下午 02:00");
        strTime.add("下午 02:30");
        strTime.add("下午 03:00");
        strTime.add("下午 03:30");
        strTime.add("下午 04:00");
        strTime.add("下午 04:30");
        strTime.add("下午 05:00");
        strTime.add("下午 05:30");
        strTime.add("下午 06:00");
        strTime.add("下午 06:30");
        strTime.add("下午 07:00");

        strTime.add("下午 07:30");
        strTime.add("下午 08:00");
        strTime.add("下午 08:30");
        strTime.add("下午 09:00");
        strTime.add("下午 09:30");
        strTime.add("下午 10:00");
        strTime.add("下午 10:30");
        strTime.add("下午 11:00");
        strTime.add("下午 11:30");

        strTimeFm = new ArrayList<>();
        strTimeFm.add("00:00");
        strTimeFm.add("00:30");
        strTimeFm.add("01:00");
        strTimeFm.add("01:30");
        strTimeFm.add("02:00");
        strTimeFm.add("02:30");
        strTimeFm.add("03:00");
        strTimeFm.add("03:30");
        strTimeFm.add("04:00");

        strTimeFm.add("04:30");
        strTimeFm.add("05:00");
        strTimeFm.add("05:30");
        strTimeFm.add("06:00");

        strTimeFm.add("06:30");
        strTimeFm.add("07:00");
        strTimeFm.add("07:30");
        strTimeFm.add("08:00");
        strTimeFm.add("08:30");
        strTimeFm.add("09:00");
        strTimeFm.add("09:30");
        strTimeFm.add("10:00");
        strTimeFm.add("10:30");
        strTimeFm.add("11:00");
        strTimeFm.add("11:30");
        strTimeFm.add("12:00");
        strTimeFm.add("12:30");

        strTimeFm.add("13:00");
        strTimeFm.add("13:30");
        strTimeFm.add("14:00");
        strTimeFm.add("14:30");
        strTimeFm.add("15:00");
        strTimeFm.add("15:30");
        strTimeFm.add("16:00");
        strTimeFm.add("16:30");
        strTimeFm.add("17:00");
        strTimeFm.add("17:30");
        strTimeFm.add("18:00");
        strTimeFm.add("18:30");
        strTimeFm.add("19:00");
        strTimeFm.add("19:30");
        strTimeFm.add("20:00");
        strTimeFm.add("20:30");
        strTimeFm.add("21:00");
        strTimeFm.add("21:30");
        strTimeFm.add("22:00");
        strTimeFm.add("22:30");
        strTimeFm.add("23:00");
        strTimeFm.add("23:30");
        // hmStr depends only on the clock, not on i, so the loop just finds the index of "HH:30"
        // for the current hour. Before half past, that slot is chosen; from half past on, the slot
        // after it is chosen. For example, at 09:10 "09:30" is at index 19, so selectInt is 19. At
        // 09:45 it becomes 20, which is "10:00". At 23:40, "23:30" is the last index, 47, so
        // selectInt wraps to 0.
        for (int i=0;i<strTimeFm.size();i++){

               if (min<30){
                   String hmStr ="";
                       if (hour<10){
                           hmStr = "0"+hour+":30";
                       }else {
                           hmStr = hour+":30";
                       }
                   if (TextUtils.equals(hmStr,strTimeFm.get(i))){
                       selectInt = i;
                   }

               }else {
                   String hmStr ="";
                       if (hour<10){
                           hmStr = "0"+hour+":30";
                       }else {
                           hmStr = hour+":30";
                       }
                   if (TextUtils.equals(hmStr,strTimeFm.get(i))){
                       if (i==(strTimeFm.size()-1)){
                           selectInt =0;
                       }else {
                           selectInt = i+1;
                       }

                   }

               }
        }
        // Drops the slots already past today; with selectInt 20 the wheel starts at "上午 10:00" and
        // holds 28 items.
        for(int i=selectInt;i<strTime.size();i++) {
            dateObject = new DateObject(strTime.get(i));
            hourList.add(dateObject);
        }
        // Built from the same starting index, so getHourOfDayFm returns the 24-hour string for the
        // same item that getHourOfDay labels.
        strTimeFmz = new ArrayList<>();
        for(int i=selectInt;i<strTime.size();i++) {
            strTimeFmz.add(strTimeFm.get(i));
        }

        hours = new WheelView(context);
        // Fixed 410 by 410 pixel wheel, with five rows visible and no wrap from the last item to
        // the first.
        LayoutParams lparams_hours = new LayoutParams(410, 410);
        lparams_hours.setMargins(0, 0, MARGIN_RIGHT, 0);
        hours.setLayoutParams(lparams_hours);
        hours.setAdapter(new StringWheelAdapter(hourList, strTime.size()));
        hours.setVisibleItems(5);
        hours.setCyclic(false);
        hours.addChangingListener(onHoursChangedListener);
        // Item 0 is the first slot still ahead today.
        hours.setCurrentItem(0);
        setGravity(Gravity.CENTER);

        addView(hours);
    }
    /**
     * For today the wheel holds only the slots from selectInt on and starts at its first item. For
     * any other day it holds all 48 slots and is placed at selectInt, so the same clock time is
     * preselected. For example, with selectInt 20 both cases start on "10:00", at item 0 and item
     * 20 respectively. Fresh lists replace the old ones, so the getters read the new data.
     */
    public void setChangedAdapter(boolean isToday){
        hourList = new ArrayList<DateObject>();
        strTimeFmz = new ArrayList<>();
            if (isToday){
                for(int i=selectInt;i<strTime.size();i++) {
                    dateObject = new DateObject(strTime.get(i));
                    hourList.add(dateObject);
                }
                for(int i=selectInt;i<strTime.size();i++) {
                    strTimeFmz.add(strTimeFm.get(i));
                }
                hours.setAdapter(new StringWheelAdapter(hourList, strTime.size()));
                hours.setCurrentItem(0);
            }else {
                for(int i=0;i<strTime.size();i++) {
                    dateObject = new DateObject(strTime.get(i));
                    hourList.add(dateObject);
                }
                for(int i=0;i<strTime.size();i++) {
                    strTimeFmz.add(strTimeFm.get(i));
                }
                hours.setAdapter(new StringWheelAdapter(hourList, strTime.size()));
                hours.setCurrentItem(selectInt);
            }

    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Sets the hour of the shared calendar to the wheel's new value, then passes the change on
     * through change().
     */
    private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            calendar.set(Calendar.HOUR_OF_DAY, newValue);
            change();
        }
    };

    /**
     * Does nothing until setOnChangeListener has been called.
     */
    private void change() {
        if (onChangeListener != null) {
            onChangeListener.onChange(getHourOfDay(), getHourOfDayFm());
        }
    }

    /**
     * Reads the current item from hourList, so it reflects whichever list setChangedAdapter last
     * installed.
     */
    public String getHourOfDay() {
        return hourList.get(hours.getCurrentItem()).getHour();
    }
    public String getHourOfDayFm() {
        return strTimeFmz.get(hours.getCurrentItem());
    }

    /**
     * Measures exactly as LinearLayout does.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        void onChange(String hour,String hourFM);
    }
}
