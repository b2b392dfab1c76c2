/*
 * Fetches calendar data for a month through DailyService and passes the resulting CalendarBean, or
 * a failure, to a DailyCalendarListener. The request that runs is a clone kept in cloneCall, which
 * cancelRequest uses to stop it; a newer getCalendar call replaces that reference.
 */
package com.evterel.oa.workspace.daily.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.model.DailyCalendarModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import retrofit2.Call;
import retrofit2.Response;

public class DailyCalendarModelImpl implements DailyCalendarModel {

    /**
     * Null until the first getCalendar call.
     */
    Call<BaseResponseModel<CalendarBean>> cloneCall = null;

    @Override
    public void getCalendar(Context context, String month, String type, String query_id, DailyCalendarListener dailyCalendarListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        // The service takes query_id before type, the reverse of this method's parameter order,
        // and the user code for the Context is placed first.
        Call<BaseResponseModel<CalendarBean>> call = dailyService.getCalendar(UserManager.sharedInstance().getUserCode(context), month, query_id, type);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<CalendarBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<CalendarBean>> response) {
                // Only the data payload reaches the listener, not the message.
                dailyCalendarListener.getCalendarSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                // A server-reported failure keeps its RootResponseModel for the listener; the
                // network and system errors below carry nothing.
                dailyCalendarListener.getCalendarFail(errorMsg);
            }

            @Override
            public void onNetError() {
                dailyCalendarListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyCalendarListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // No-op when no request has started or it is already cancelled.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface DailyCalendarListener extends IBaseListener {

        void getCalendarSuc(CalendarBean calendarBean);

        void getCalendarFail(RootResponseModel errorMsg);

    }

}
