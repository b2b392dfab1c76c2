/*
 * Per-page calendar settings: the display type, which defaults to MONTH, its only value, and the
 * cell width and height, which stay 0 until set.
 */
package com.evterel.oa.base.wight.calendar.component;

/**
 * 日历的显示类型和格子大小
 */
public class CalendarAttr {

    public enum CalendayType {
        /** 按月显示，6 行 7 列 */
        MONTH
    }

    /**
     * Each CalendarViewAdapter page gets its own instance, so changing one page's settings leaves
     * the others alone.
     */
    private CalendayType calendarType = CalendayType.MONTH;
    private int cellWidth;
    private int cellHeight;

    public CalendayType getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(CalendayType calendarType) {
        this.calendarType = calendarType;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }
}
