/*
 * Sends a withdraw request for one mail id and reports the server's message to a WithdrawListener.
 * No Context or user code is used, so the mail id is the only request argument. The call runs
 * asynchronously, each CusCallbackN outcome goes to one listener method, and cancelRequest stops
 * the stored call.
 */
package com.evterel.oa.workspace.email.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.model.WithdrawModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailWithdrawModelImpl implements WithdrawModel {

    /**
     * Null until withdraw is called; each new withdraw replaces it.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void withdraw(String mailId, WithdrawListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        Call<BaseResponseModel<Boolean>> call = service.withdraw(mailId);
        // The clone is what runs and what cancelRequest later cancels.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Success reports the body's msg text, not the Boolean data.
                listener.withdrawSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.withdrawFail(responseModel);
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
        // Skips the cancel when there is no request or it is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * withdrawSuc and withdrawFail are declared here; onNetErr and onSysErr come from
     * IBaseListener.
     */
    public interface WithdrawListener extends IBaseListener{
        void withdrawSuc(String msg);
        void withdrawFail(RootResponseModel errResponse);
    }
}
