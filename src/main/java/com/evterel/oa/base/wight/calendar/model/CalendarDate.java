/*
 * A calendar day with a 1-based month and no setters, so each change such as modifyMonth returns a
 * new object. equals and hashCode cover all three fields, which lets a grid cell be matched
 * against a stored selection. toString gives the key form used for mark data.
 */
package com.evterel.oa.base.wight.calendar.model;

import com.evterel.oa.base.wight.calendar.Utils;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 日历上的一天：年、月（从 1 开始）、日
 */
public class CalendarDate implements Serializable {

    private int year;
    private int month;
    private int day;

    /**
     * 今天
     */
    public CalendarDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 keeps month in 1..12 as in the other
        // constructor.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The same day offset months later (earlier when negative), clamped to the month's last day,
     * e.g. 2019-1-31 plus one month gives 2019-2-28.
     */
    public CalendarDate modifyMonth(int offset) {
        // Counts months from year 0, e.g. 2019-1 plus 1: 2019*12+0+1 = 24229, /12 = 2019, %12+1 =
        // 2. Java's / and % truncate toward zero, so the split holds while total is not negative.
        int total = year * 12 + (month - 1) + offset;
        int newYear = total / 12;
        int newMonth = total % 12 + 1;
        // Keeps the day inside the new month, e.g. 31 becomes 28 in February 2019.
        int newDay = Math.min(day, Utils.getMonthDays(newYear, newMonth));
        return new CalendarDate(newYear, newMonth, newDay);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Equal dates always give equal hashes, as equals requires.
        return (year * 12 + month) * 31 + day;
    }

    /**
     * "yyyy-M-d" without zero padding, the key form of the mark data.
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
