/*
 * Contract for deleting a daily entry by id and reporting the outcome through DailyDeleteListener;
 * it can be cancelled via IBaseBiz.
 */
package com.evterel.oa.workspace.daily.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DeleteDailyModelImpl;

public interface DeleteDailyModel extends IBaseBiz {

    void deleteDaily(String id, DeleteDailyModelImpl.DailyDeleteListener dailyDeleteListener);
}
