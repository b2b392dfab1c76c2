/*
 * Fetches one page of the current user's sent mail, optionally narrowed by search text, and passes
 * it to an EmailSenderListener. getEmailSenderList gets the user code from UserManager and
 * enqueues an asynchronous request together with the page, page size and search text. Each
 * CusCallbackN outcome is forwarded to one listener method. The running call is stored so
 * cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.model.EmailSendModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailSenderModelImpl implements EmailSendModel {

    /**
     * Null before the first request; each call to getEmailSenderList overwrites it with the new
     * running call.
     */
    Call<BaseResponseModel<MailModel>> cloneCall = null;

    @Override
    public void getEmailSenderList(Context context, int page, int pageSize, String searchContent, EmailSenderListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // Page and page size pass through unchanged; nothing here checks their range.
        Call<BaseResponseModel<MailModel>> call = service.getSendData(UserManager.sharedInstance().getUserCode(context),page,pageSize,searchContent);
        // The clone, not the original, is enqueued and kept for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MailModel>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<MailModel>> response) {
                // Only the MailModel from the body's data field reaches the listener.
                listener.getEmailSenderSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // A server failure goes to getEmailSendrFail, the method declared on the listener
                // below.
                listener.getEmailSendrFail(responseModel);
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
        // Skips the cancel if no request has started or it was already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Success and failure methods are declared here, and the network and system error hooks come
     * from IBaseListener.
     */
    public interface EmailSenderListener extends IBaseListener{
        void getEmailSenderSuc(MailModel mailModel);
        void getEmailSendrFail(RootResponseModel errResponse);

    }
}
