/*
 * Grid size constants, 7 columns by 6 rows, plus a pager index of 1000.
 */
package com.evterel.oa.base.wight.calendar;

public class Const {
    public static final int TOTAL_COL = 7;
    public static final int TOTAL_ROW = 6;
    public static final int CURRENT_PAGER_INDEX = 1000;
}
