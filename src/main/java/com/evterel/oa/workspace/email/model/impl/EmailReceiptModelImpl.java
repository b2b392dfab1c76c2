/*
 * Fetches the read receipts for one mail and passes them to a ReceiptListener as a list. No
 * Context and no user code are involved, so the mail id is the only request argument. The request
 * is enqueued asynchronously, each CusCallbackN outcome goes to one listener method, and
 * cancelRequest stops the stored call.
 */
package com.evterel.oa.workspace.email.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.bean.ReceiptBean;
import com.evterel.oa.workspace.email.model.EmailReceiptModel;
import com.evterel.oa.workspace.email.net.EmailService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EmailReceiptModelImpl implements EmailReceiptModel {

    /**
     * Null until receipt is called; replaced by every new request, so only the latest can be
     * cancelled.
     */
    Call<BaseResponseModel<List<ReceiptBean>>> cloneCall = null;
    @Override
    public void receipt(String mailId, ReceiptListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        Call<BaseResponseModel<List<ReceiptBean>>> call = service.receipt(mailId);
        // Enqueue and store the clone so that cancelRequest reaches the running request.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<ReceiptBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<ReceiptBean>>> response) {
                // The list from the body's data field is handed over as is; nothing here sorts or
                // filters it.
                listener.receiptSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.receiptFail(responseModel);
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
        // Only cancels when a request exists and is still uncancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface ReceiptListener extends IBaseListener{
        void receiptSuc(List<ReceiptBean> receiptBeans);
        void receiptFail(RootResponseModel error);
    }
}
