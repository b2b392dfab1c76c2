/*
 * Callbacks that give a screen a list of daily entries and, separately, calendar data, each
 * through its own method so they can arrive independently.
 */
package com.evterel.oa.workspace.daily.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;

import java.util.List;

public interface DailyView extends IBaseView {

    void onDailyList(List<DailyContentBean> dailyList);

    void onCalendar(CalendarBean data);

}
