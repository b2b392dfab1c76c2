/*
 * Sends data_type and date to DailyService.getDateQueart and hands the returned string, or a
 * failure, to a DailyQueartListener. Like the other models here, it enqueues a clone of the built
 * call, keeps it in cloneCall for cancelRequest, and maps the four CusCallbackN outcomes onto
 * listener methods.
 */
package com.evterel.oa.workspace.daily.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.model.DailyQueartModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import retrofit2.Call;
import retrofit2.Response;

public class DailyQueartModelImpl implements DailyQueartModel {

    Call<BaseResponseModel<String>> cloneCall = null;
    @Override
    public void getDailyQueart(String data_type, String date, DailyQueartListener dailyQueartListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        // No user code is added; only data_type and date are sent, in that order.
        Call<BaseResponseModel<String>> call = dailyService.getDateQueart(data_type,date);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // The String data field is forwarded as the listener's dateRange.
                dailyQueartListener.dailyQueartSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                dailyQueartListener.dailyQueartFail(errorMsg);
            }

            @Override
            public void onNetError() {
                dailyQueartListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyQueartListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Cancels only the latest stored request, and only if it is not already cancelled.
        if (cloneCall!=null){
            if (!cloneCall.isCanceled()){
                cloneCall.cancel();
            }
        }
    }

    public interface DailyQueartListener extends IBaseListener{

        void dailyQueartSuc(String dateRange);

        void dailyQueartFail(RootResponseModel errorMsg);
    }
}
