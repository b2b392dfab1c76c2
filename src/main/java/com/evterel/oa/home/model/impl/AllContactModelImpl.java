/*
 * Loads the whole contact list in one request and hands an AllContactListener one of four
 * outcomes: the data, a failure message, a network error or a system error. getAllContact builds
 * the HomeService call, clones it into cloneCall and enqueues the clone. cancelRequest later
 * cancels whichever clone was stored last. Each CusCallbackN handler forwards to exactly one
 * listener method.
 */
package com.evterel.oa.home.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.model.AllContactModel;
import com.evterel.oa.home.net.HomeService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AllContactModelImpl implements AllContactModel {
    /**
     * Holds the last enqueued call. Every getAllContact overwrites it, so only the newest request
     * can be cancelled.
     */
    Call<BaseResponseModel<List<AllContactBean>>> cloneCall = null;

    @Override
    public void getAllContact(final AllContactListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<List<AllContactBean>>> call = service.getAllContact(1, 10000);
        // The clone, not the original call, is enqueued and stored, so cancelRequest acts on the
        // request that is actually running.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<AllContactBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<AllContactBean>>> response) {
                listener.getAllContactSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getAllContactFail(msg);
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
        // Skips the cancel when nothing has been enqueued yet or the call is already cancelled, so
        // calling this twice is harmless.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface AllContactListener extends IBaseListener{
        void getAllContactSuc(List<AllContactBean> allContact);
        void getAllContactFail(RootResponseModel msg);
    }
}
