/*
 * Moves one mail to a given folder for the current user and reports the server's message to an
 * EmailMoveListener. moveEmail sends the mail id, the int folder value and the user code from
 * UserManager in one asynchronous request. Each CusCallbackN outcome is forwarded to one listener
 * method, and cancelRequest stops the most recently enqueued move.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.EmailMoveModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailMoveModelImpl implements EmailMoveModel {

    /**
     * The response is typed Boolean, but success is reported through the body's msg text, not the
     * Boolean data.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void moveEmail(String emailId, int mailFolder, Context context, EmailMoveListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The request takes mail id, folder, then user code, which is not the order of moveEmail's
        // own parameters.
        Call<BaseResponseModel<Boolean>> call = service.moveEmail(emailId,mailFolder,UserManager.sharedInstance().getUserCode(context));
        // The clone is what runs and what gets stored for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The listener receives the server's message string rather than the Boolean
                // result.
                listener.moveEmailSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.moveEmailFail(responseModel);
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
        // Does nothing when no move has been started or the call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface EmailMoveListener extends IBaseListener{
        void moveEmailSuc(String msg);
        void moveEmailFail(RootResponseModel errResponse);
    }
}
