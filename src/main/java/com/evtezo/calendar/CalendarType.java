/*
 * Lists the four display modes a calendar view can switch between.
 */
package com.evtezo.calendar;

public enum CalendarType {
    WEEK,       MONTH ,WEEKINTMONTH,MONTHINYEAR
}
