/*
 * Asks CapitalService to delete the asset with the given id and reports back to a
 * CapitalDeleteListener. The enqueued request is a clone kept in cloneCall, so cancelRequest can
 * stop it. CusCallbackN routes the result into one of four callbacks, and each is forwarded to the
 * matching listener method. Unlike add and edit, no user code or Context is sent.
 */
package com.evterel.oa.workspace.capital.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.model.CapitalDeleteModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalDeleteModelImpl implements CapitalDeleteModel {

    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void delete(String id, final CapitalDeleteListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<String>> call = service.deleteCaital(id);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Success hands on only the msg text of the response; the data field is not read.
                listener.deleteCapitalSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.deleteCapitalFail(responseModel);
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
        // Skips the cancel when nothing was sent yet or the call is already cancelled; only the
        // most recent delete is tracked.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * 功能：
     * 1.删除固定资产相关回调
     */
    public interface CapitalDeleteListener extends IBaseListener {
        void deleteCapitalSuc(String msg);

        void deleteCapitalFail(RootResponseModel responseModel);

    }

}
