/*
 * Sends the burn request for one mail and employee through EmailService and passes each outcome to
 * a BurnListener: success with the server message, a failed response, a network error or a system
 * error. The enqueued call is kept so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.model.EmailBurnModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailBurnModelImpl implements EmailBurnModel {
    /**
     * Holds the most recently enqueued call; a second burnEmail replaces it, so cancelRequest only
     * reaches the latest request.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    public interface BurnListener extends IBaseListener{
        void burnSuc(String msg);
        void burnFail(RootResponseModel responseModel);
    }

    @Override
    public void burnEmail(int mailId, int empNo, final BurnListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        Call<BaseResponseModel<Boolean>> call = service.burnEmail(mailId, empNo);
        // A Retrofit Call can run only once, so a clone is enqueued and kept for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {

            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Expects a non-null body on success and passes on only its msg field.
                listener.burnSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.burnFail(responseModel);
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
        // Does nothing before any request has been sent, or when the call is already cancelled.
        if (null!=cloneCall&&!cloneCall.isCanceled()){
            cloneCall.cancel();
        }
    }
}
