/*
 * Declares four void calls, each taking a Context first and a
 * GuardScheduleModelImpl.GuardScheduleListener last, so one listener type serves info, details,
 * check-in and check-log requests.
 */
package com.evterel.oa.workspace.guard.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.guard.model.impl.GuardScheduleModelImpl;

public interface GuardScheduleModel extends IBaseBiz {

    public void getInfo(Context context, GuardScheduleModelImpl.GuardScheduleListener mGuardScheduleListener);

    public void getDetails(Context context, String id, GuardScheduleModelImpl.GuardScheduleListener mGuardScheduleListener);

    public void getCheckin(Context context, String userId, String todayTime, GuardScheduleModelImpl.GuardScheduleListener mGuardScheduleListener);

    /**
     * All four middle arguments are Strings, so the compiler cannot catch a caller that passes
     * them out of this order.
     */
    public void getChecklog(Context context, String currentYearMonth, String day, String currentYearMonth_end, String currentYearMonth_start_temp, GuardScheduleModelImpl.GuardScheduleListener guardScheduleListener);
}
