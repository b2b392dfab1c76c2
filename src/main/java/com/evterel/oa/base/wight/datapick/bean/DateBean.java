/*
 * Mutable set of date fields split from a Date by a default-zone Calendar. The wheels of the
 * picker dialog edit the fields one at a time, and getDate joins them again. The static
 * getDaysOfMonth gives the day range for a year and month.
 */
package com.evterel.oa.base.wight.datapick.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期各字段（月份从 1 开始），滚轮选择时使用
 */
public class DateBean {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public DateBean(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, and this bean stores them from 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives 0..23, matching the hour wheel.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Seconds and milliseconds are zero.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, which set() below does not touch.
        // Without it the current time's milliseconds would stay in the result.
        calendar.clear();
        // Calendar is lenient by default, so a day past the month's end rolls forward, e.g.
        // 2019-2-31 becomes 2019-3-3. The dialog clamps the day for this reason.
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTime();
    }

    /**
     * Number of days in the month of year.
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Gives 28 to 31 and takes leap years into account, e.g. 2020, 2 gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
