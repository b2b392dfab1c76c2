/*
 * Fetches the details of one asset by id from CapitalService and hands them to a
 * CapitalItemListener. getItem enqueues a clone of the service call and keeps it in cloneCall so
 * cancelRequest can stop it. CusCallbackN turns the response into one of four outcomes, and each
 * is forwarded to the listener. On success the CapitalDetailsItemBean from the response's data
 * field is passed on.
 */
package com.evterel.oa.workspace.capital.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsItemBean;
import com.evterel.oa.workspace.capital.model.CapitalItemModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalItemModelImpl implements CapitalItemModel {

    Call<BaseResponseModel<CapitalDetailsItemBean>> cloneCall = null;

    @Override
    public void getItem(String id, final CapitalItemListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<CapitalDetailsItemBean>> call = service.getCapitalItem(id);
        // A Retrofit Call may execute only once, so the clone is what gets enqueued and stored;
        // calling getItem again overwrites it.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<CapitalDetailsItemBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<CapitalDetailsItemBean>> response) {
                listener.onItemSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onItemFail(responseModel);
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
        // Does nothing before the first getItem or after an earlier cancel.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * 功能：
     * 1.获取固定资产相关回调
     */
    public interface CapitalItemListener extends IBaseListener {
        void onItemSuc(CapitalDetailsItemBean data);

        void onItemFail(RootResponseModel responseModel);
    }

}
