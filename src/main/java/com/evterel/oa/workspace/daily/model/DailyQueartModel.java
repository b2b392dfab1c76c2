/*
 * Contract for a query keyed by data_type and date whose String result reaches
 * DailyQueartListener; it can be cancelled through IBaseBiz.
 */
package com.evterel.oa.workspace.daily.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DailyQueartModelImpl;

public interface DailyQueartModel extends IBaseBiz {

    void getDailyQueart(String data_type, String date, DailyQueartModelImpl.DailyQueartListener dailyQueartListener);

}
