/*
 * Loads the details of one daily entry by id through DailyService and delivers the
 * DailyDetailsAllBean or a failure to a DailyDetailsListener. getDailyDetails enqueues a clone of
 * the built call and keeps it in cloneCall; cancelRequest stops that stored request, so only the
 * latest of several overlapping calls can be cancelled.
 */
package com.evterel.oa.workspace.daily.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.daily.bean.DailyDetailsAllBean;
import com.evterel.oa.workspace.daily.model.DailyDetailsModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import retrofit2.Call;
import retrofit2.Response;

public class DailyDetailsModelImpl implements DailyDetailsModel{

    /**
     * The last enqueued request, null before the first call.
     */
    Call<BaseResponseModel<DailyDetailsAllBean>> cloneCall= null;

    @Override
    public void getDailyDetails(Context context, String id, DailyDetailsListener dailyDetailsListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        // The user code from UserManager comes before the entry id.
        Call<BaseResponseModel<DailyDetailsAllBean>> call = dailyService.getDailyDetails(UserManager.sharedInstance().getUserCode(context), id);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DailyDetailsAllBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DailyDetailsAllBean>> response) {
                // The data payload of the response body is forwarded as it is.
                dailyDetailsListener.dailyDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                dailyDetailsListener.dailyDetailsFail(errorMsg);
            }

            // Network and system errors carry no detail; the listener gets only the signal.
            @Override
            public void onNetError() {
                dailyDetailsListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyDetailsListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Skips a null or already cancelled request.
        if (cloneCall!=null){
            if (!cloneCall.isCanceled()){
                cloneCall.cancel();
            }
        }
    }

    public interface DailyDetailsListener extends IBaseListener{

        void dailyDetailsSuc(DailyDetailsAllBean data);

        void dailyDetailsFail(RootResponseModel errorMsg);

    }
}
