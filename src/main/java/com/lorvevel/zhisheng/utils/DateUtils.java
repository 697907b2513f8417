package com.lorvevel.zhisheng.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text helpers.
 */
public class DateUtils {

    /**
     * Normalises a picked "year-month-day hour:minute" text to "yyyy-MM-dd HH:mm" (so "2026-1-5 9:30"
     * becomes "2026-01-05 09:30"); text that does not parse is returned unchanged.
     */
    public static String getMyDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
