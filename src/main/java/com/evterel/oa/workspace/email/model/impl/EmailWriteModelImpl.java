/*
 * Sends a composed mail and reports the server's message to an EmailWriteListener. The caller
 * supplies the user id directly, so no Context or UserManager lookup happens here. All fields go
 * unchanged into one asynchronous request, and each CusCallbackN outcome is forwarded to the
 * matching listener method. cancelRequest stops the stored call.
 */
package com.evterel.oa.workspace.email.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.model.EmailWriteModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailWriteModelImpl implements EmailWriteModel {

    /**
     * Holds the running clone; null before the first send and overwritten by each later one.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void sendEmail(String userId, String receiver, String blind, String copyTo, String title, String content, String files, int mailId, String type, String sendTime, String draftId, EmailWriteListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // Arguments are passed in the same order as sendEmail's own parameters, and mailId stays
        // an int while draftId is a String.
        Call<BaseResponseModel<Boolean>> call = service.sendEmail(userId,receiver,blind,copyTo,title,content,files,mailId,type,sendTime,draftId);
        // Enqueueing the clone keeps the stored field pointing at the request that is actually
        // running.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The listener receives the body's msg string; the Boolean data is not used.
                listener.emailSendSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.emailSendFail(responseModel);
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
        // Does nothing when no send has started or the stored call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Only the success and failure methods are declared here, and the error hooks are inherited
     * from IBaseListener.
     */
    public interface EmailWriteListener extends IBaseListener{
        void emailSendSuc(String msg);
        void emailSendFail(RootResponseModel errResponse);
    }
}
