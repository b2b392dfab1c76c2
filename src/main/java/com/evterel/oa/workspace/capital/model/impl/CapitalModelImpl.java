/*
 * Fetches a CapitalDetailsBean for an id from CapitalService and gives it to a CapitalListener;
 * despite the name getCapitalList, one details object comes back, not a list. The request is a
 * clone stored in cloneCall, which cancelRequest cancels if it is still active. CusCallbackN maps
 * the reply to success, failure, network error or system error, and each calls one listener
 * method.
 */
package com.evterel.oa.workspace.capital.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsBean;
import com.evterel.oa.workspace.capital.model.CapitalModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalModelImpl implements CapitalModel {

    Call<BaseResponseModel<CapitalDetailsBean>> cloneCall = null;

    @Override
    public void getCapitalList(String id, final CapitalListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<CapitalDetailsBean>> call = service.getCapitalDetailsList(id);
        // Only the newest request is tracked, because each call to getCapitalList overwrites
        // cloneCall.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<CapitalDetailsBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<CapitalDetailsBean>> response) {
                // Passes the body's data field, not msg, unlike the add, edit and delete models.
                listener.getCapitalSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getCapitalFail(responseModel);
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
     * 功能：
     * 1.获取固定资产相关回调
     */
    public interface CapitalListener extends IBaseListener {
        void getCapitalSuc(CapitalDetailsBean data);

        void getCapitalFail(RootResponseModel responseModel);
    }

}
