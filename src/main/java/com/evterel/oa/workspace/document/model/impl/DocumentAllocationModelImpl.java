/*
 * Sends the allocation request for a user and papCode through the DocumentService from
 * HttpManager, and relays the outcome to a DocumentAllocationListener. allocation builds the call,
 * enqueues a clone of it and keeps that clone in cloneCall; cancelRequest later reads the same
 * field. Success hands the listener the response's msg, while failure, network and system errors
 * map one to one onto listener callbacks.
 */
package com.evterel.oa.workspace.document.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.model.DocumentAllocationModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentAllocationModelImpl implements DocumentAllocationModel {

    /**
     * Holds only the latest enqueued clone; a second allocation call overwrites it, so
     * cancelRequest can then stop only the newer request.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void allocation(String userId, String papCode, final DocumentAllocationListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<String>> call = service.allocation(userId, papCode);
        // Enqueueing a clone leaves call itself unexecuted; the clone is the instance stored for
        // cancelling.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only msg is forwarded; any data in the body is ignored.
                listener.onAllocationSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onAllocationFail(responseModel);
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
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentAllocationListener extends IBaseListener {
        void onAllocationSuc(String msg);

        void onAllocationFail(RootResponseModel model);
    }
}
