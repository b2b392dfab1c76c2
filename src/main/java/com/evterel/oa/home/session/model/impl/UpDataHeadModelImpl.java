/*
 * Sends an account and a head URL to the server and reports the result to an UpDataHeadListener.
 * On success it passes only the HTTP status message; failures are split into server, network and
 * system kinds. The enqueued clone is kept in cloneCall so cancelRequest can abort the most recent
 * request.
 */
package com.evterel.oa.home.session.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.UpDataHeadModel;

import retrofit2.Call;
import retrofit2.Response;

public class UpDataHeadModelImpl implements UpDataHeadModel {
    /**
     * Replaced on each upDataHead call, so only the latest request can be cancelled.
     */
    Call<BaseResponseModel<String>> cloneCall = null;
    @Override
    public void upDataHead(String account, String headUrl, final UpDataHeadListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.updataHead(account,headUrl);
        // The clone is what runs, so it is the reference that must be stored for cancellation to
        // work.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Response.message() is the HTTP status text, so no data from the body reaches the
                // listener.
                listener.upDataHeadSuc(response.message());
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.upDataHeadFail(responseModel);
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
        // Skips when there was no request yet or it is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface UpDataHeadListener extends IBaseListener {
        void upDataHeadSuc(String msg);

        void upDataHeadFail(RootResponseModel model);
    }
}
