package com.lorvevel.zhisheng.widget.wheel;

import java.util.ArrayList;

/**
 * The labels a WheelView shows. TimePicker passes, as length, the size of the whole slot list the
 * items were cut from; the wheel shows just the items given.
 */
public class StringWheelAdapter {
    private final ArrayList<DateObject> list;

    public StringWheelAdapter(ArrayList<DateObject> list, int length) {
        this.list = list;
    }

    public int getItemsCount() {
        return list.size();
    }

    public String getItem(int index) {
        return list.get(index).getHour();
    }
}
