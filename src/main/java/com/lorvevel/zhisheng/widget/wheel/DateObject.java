package com.lorvevel.zhisheng.widget.wheel;

/** One entry of TimePicker's wheel: the label of a time slot. */
public class DateObject {
    private final String hour;

    public DateObject(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }
}
