/*
 * Fetches one page of draft mails through EmailService for the current user, forwarding page, page
 * size and search text, and passes the result to an EmailDraftListener. On success only the
 * MailModel in the response's data is handed on; failed responses, network errors and system
 * errors each go to their own listener method. The enqueued call is kept so cancelRequest can stop
 * it.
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
import com.evterel.oa.workspace.email.model.EmailDraftModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailDraftModelImpl implements EmailDraftModel {
    /**
     * Latest enqueued call; each getDraftData replaces it, so only the newest page request can be
     * cancelled.
     */
    Call<BaseResponseModel<MailModel>> cloneCall = null;

    @Override
    public void getDraftData(Context context, int page, int pageSize, String searchContent, final EmailDraftListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The user code is looked up from the context on every request.
        Call<BaseResponseModel<MailModel>> call = service.getDraftList(UserManager.sharedInstance().getUserCode(context),page,pageSize,searchContent);
        // A Retrofit Call runs only once, so a clone is enqueued and kept for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MailModel>>() {

            @Override
            public void onSuc(Response<BaseResponseModel<MailModel>> response) {
                // Expects a non-null body on success and passes on only its data field.
                listener.getEmailDraftSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getEmailDraftFail(responseModel);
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
        // Does nothing before any request or when the call is already cancelled.
        if (null!=cloneCall&&!cloneCall.isCanceled()){
            cloneCall.cancel();
        }
    }

    /**
     * Draft-specific callbacks; network and system error callbacks come from IBaseListener.
     */
    public interface EmailDraftListener extends IBaseListener {
        void getEmailDraftSuc(MailModel mailModel);

        void getEmailDraftFail(RootResponseModel responseModel);
    }
}
