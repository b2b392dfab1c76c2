/*
 * Contract for loading a list of daily entries; it takes no Context, so the caller supplies uid
 * directly.
 */
package com.evterel.oa.workspace.daily.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DailyListModelImpl;

public interface DailyListModel extends IBaseBiz {

    void getDailyList(String uid, String status, String type, String quard, DailyListModelImpl.DailyListListener dailyListListener);
}
