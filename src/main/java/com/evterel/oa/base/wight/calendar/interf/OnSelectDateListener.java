/*
 * Callbacks for a chosen CalendarDate with its State, or a jump to another month by a signed
 * offset.
 */
package com.evterel.oa.base.wight.calendar.interf;

import com.evterel.oa.base.wight.calendar.component.State;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date, State state);
    void onSelectOtherMonth(int offset);
}
