package com.evterel.oa.base.wight.calendar.component;

/**
 * The role of a day cell: in the shown month, an adjacent month, or selected.
 */
public enum State {
    /** 当前月份日期 */
    CURRENT_MONTH,

    /** 过去月份日期 */
    PAST_MONTH,

    /** 下一月份日期 */
    NEXT_MONTH,

    /** 选中日期 */
    SELECT;
}
