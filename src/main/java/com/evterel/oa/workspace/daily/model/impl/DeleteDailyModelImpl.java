/*
 * Deletes a daily entry by id through DailyService and reports the result to a
 * DailyDeleteListener. The request actually sent is a clone of the built call, stored in cloneCall
 * so cancelRequest can abort it; each overridden CusCallbackN outcome calls exactly one listener
 * method.
 */
package com.evterel.oa.workspace.daily.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.model.DeleteDailyModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteDailyModelImpl implements DeleteDailyModel {

    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void deleteDaily(String id, DailyDeleteListener dailyDeleteListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        // Only the id is sent; no user code is attached here, unlike the add, calendar and details
        // models.
        Call<BaseResponseModel<Boolean>> call = dailyService.deleteDaily(id);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Success forwards the response message, not the Boolean data.
                dailyDeleteListener.onDeleteSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                dailyDeleteListener.onDeleteFail(errorMsg);
            }

            @Override
            public void onNetError() {
                dailyDeleteListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyDeleteListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Does nothing before the first deleteDaily call or once the request is cancelled.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface DailyDeleteListener extends IBaseListener {
        void onDeleteSuc(String msg);

        void onDeleteFail(RootResponseModel errorMsg);

    }
}
