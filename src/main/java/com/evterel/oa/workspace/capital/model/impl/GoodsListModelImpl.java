/*
 * Fetches the capital items matching a number string through the service's getGoods endpoint and
 * reports the outcome to a GoodsListener. getGoods starts an asynchronous request and keeps it in
 * cloneCall, and cancelRequest cancels that request if it is still live, so only the latest
 * request can be cancelled.
 */
package com.evterel.oa.workspace.capital.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.model.GoodsListModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsListModelImpl implements GoodsListModel {

    /**
     * Holds the last enqueued request. It is null until the first getGoods call, and each later
     * call replaces it.
     */
    Call<BaseResponseModel<List<CapitalBean>>> cloneCall = null;


    @Override
    public void getGoods(String numberStr, final GoodsListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<List<CapitalBean>>> call = service.getGoods(numberStr);
        // The clone is both enqueued and stored, so cancelRequest acts on the request that
        // actually runs; the built call itself is never executed.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<CapitalBean>>>() {

            @Override
            public void onSuc(Response<BaseResponseModel<List<CapitalBean>>> response) {
                listener.goodsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.goodsFail(responseModel);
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
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Adds success and business-failure callbacks to the network and system error callbacks
     * inherited from IBaseListener.
     */
    public interface GoodsListener extends IBaseListener {
        void goodsSuc(List<CapitalBean> list);

        void goodsFail(RootResponseModel rootEntity);
    }

}
