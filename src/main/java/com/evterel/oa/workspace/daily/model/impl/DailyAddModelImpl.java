/*
 * Submits a new daily entry through the Retrofit DailyService and relays the outcome to a
 * DailyAddListener. addDaily builds the call, enqueues a clone and keeps it in cloneCall so
 * cancelRequest can stop it; each CusCallbackN outcome maps to one listener method.
 */
package com.evterel.oa.workspace.daily.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.daily.model.DailyAddModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import retrofit2.Call;
import retrofit2.Response;

public class DailyAddModelImpl implements DailyAddModel {

    /**
     * Holds only the most recent enqueued request; a second addDaily replaces it, so cancelRequest
     * reaches only the latest one.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void addDaily(Context context, String attend, String des, String issue, String otherAttendNames, String uploadFileArr, String employee_ids, DailyAddListener dailyAddListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        // The user code from UserManager for this Context goes first, ahead of the caller's
        // fields.
        Call<BaseResponseModel<Boolean>> call = dailyService.addDaily(UserManager.sharedInstance().getUserCode(context), attend, des, issue,
                otherAttendNames, uploadFileArr, employee_ids);
        // The clone, not the original call, is the one executed and tracked.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // On success only the response message is passed on; the Boolean data field is not
                // read.
                dailyAddListener.addSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                dailyAddListener.addFail(errorMsg);
            }

            @Override
            public void onNetError() {
                dailyAddListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyAddListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Does nothing if addDaily was never called or the request is already cancelled.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    /**
     * onNetErr and onSysErr come from IBaseListener; this interface adds the success and failure
     * callbacks.
     */
    public interface DailyAddListener extends IBaseListener {

        void addSuc(String msg);

        void addFail(RootResponseModel errorMsg);
    }
}
