/*
 * Contract for submitting a new daily entry; the outcome goes to a DailyAddListener, and
 * cancellation comes from IBaseBiz.
 */
package com.evterel.oa.workspace.daily.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.daily.model.impl.DailyAddModelImpl;

public interface DailyAddModel extends IBaseBiz {

    /**
     * The method is void, so success or failure is reported only through the listener.
     */
    void addDaily(Context context, String attend, String des, String issue,
                  String otherAttendNames, String uploadFileArr, String employee_ids,
                  DailyAddModelImpl.DailyAddListener dailyAddListener);
}
