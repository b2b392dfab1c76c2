/*
 * Contract for loading one daily entry by id, handing a DailyDetailsAllBean or a failure to the
 * listener; it can be cancelled through IBaseBiz.
 */
package com.evterel.oa.workspace.daily.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DailyDetailsModelImpl;

public interface DailyDetailsModel extends IBaseBiz {

    void getDailyDetails(Context context, String id, DailyDetailsModelImpl.DailyDetailsListener dailyDetailsListener);
}
