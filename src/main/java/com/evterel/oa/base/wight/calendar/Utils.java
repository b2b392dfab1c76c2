/*
 * Static calendar helpers: pixel conversion, month arithmetic through java.util.Calendar, and a
 * process-wide map of marked dates.
 */
package com.evterel.oa.base.wight.calendar;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 日历工具：dp 换算、月份天数、月首日的星期位置，以及日历上要标记的日期（键为 "yyyy-M-d"，不补零）
 */
public class Utils {

    private static HashMap<String, String> markData = new HashMap<>();

    public static int dpi2px(Context context, int dpi) {
        // Adding 0.5 before the cast rounds to the nearest value: density 2.75 times 3 is 8.25,
        // which gives 8.
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }

    /**
     * month starts at 1.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Column of the month's first day, 0 for Sunday to 6 for Saturday.
     */
    public static int getFirstDayWeekPosition(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a month that starts on a Wednesday
        // gives 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public static void setMarkData(HashMap<String, String> data) {
        // Null becomes an empty map, so loadMarkData never returns null.
        markData = data == null ? new HashMap<String, String>() : data;
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }
}
