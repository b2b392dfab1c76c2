/*
 * Contract for fetching calendar data for a month, with cancellation inherited from IBaseBiz.
 */
package com.evterel.oa.workspace.daily.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DailyCalendarModelImpl;

public interface DailyCalendarModel extends IBaseBiz {

    /**
     * The method is void; the CalendarBean or a failure comes back through the listener.
     */
    void getCalendar(Context context, String month, String type, String query_id,
                     DailyCalendarModelImpl.DailyCalendarListener dailyCalendarListener);
}
