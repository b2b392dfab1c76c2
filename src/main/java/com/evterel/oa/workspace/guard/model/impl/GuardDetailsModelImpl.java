/*
 * Fetches one guard duty record for the current user and passes it to a GuardDetailsListener.
 * getDetails gets GuardService from the shared HttpManager, builds the call, stores a clone in
 * cloneCall and enqueues it. CusCallbackN sorts the outcome into success, server failure, network
 * error or system error, and each case is forwarded to the matching listener method. cancelRequest
 * acts on that stored call, so it only has something to cancel after getDetails has run.
 */
package com.evterel.oa.workspace.guard.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.guard.bean.GuardInfoBean;
import com.evterel.oa.workspace.guard.model.GuardDetailsModel;
import com.evterel.oa.workspace.guard.net.GuardService;

import retrofit2.Call;
import retrofit2.Response;

public class GuardDetailsModelImpl implements GuardDetailsModel {
    /**
     * Holds only the most recent request, because each getDetails call replaces it; a null value
     * means no request was ever started.
     */
    Call<BaseResponseModel<GuardInfoBean>> cloneCall = null;
    @Override
    public void getDetails(Context context, String Id, final GuardDetailsListener listener) {
        GuardService service = HttpManager.getInstance().req(GuardService.class);
        // The user code comes from the context-bound UserManager instance and is sent as user_id,
        // while Id is sent as the id query parameter.
        Call<BaseResponseModel<GuardInfoBean>> call = service.getDetails(UserManager.sharedInstance().getUserCode(context),Id);
        // The clone is both the call that is enqueued and the one kept for cancelRequest, so
        // cancelling reaches the request whose callback is pending.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<GuardInfoBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<GuardInfoBean>> response) {
                // Unwraps the data field of the response body and hands only that record to the
                // listener.
                listener.onDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onDetailsFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        //取消网络请求
        if(cloneCall !=null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface GuardDetailsListener extends IBaseListener{
        void onDetailsSuc(GuardInfoBean guardInfo);
        void onDetailsFail(RootResponseModel rootResponseModel);
    }

}
