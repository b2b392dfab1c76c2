/*
 * Loads the mail home data for the current user and delivers it to an EmailListener. getEmailHome
 * gets the user code for the given context, enqueues a single asynchronous request, and routes
 * each CusCallbackN outcome to the matching listener method. The running call is kept in a field,
 * so cancelRequest can stop it once it has started, and a second call to getEmailHome replaces it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.model.EmailModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailModelImpl implements EmailModel {

    /**
     * Stays null until the first request, then holds the clone that is running, which is what
     * cancelRequest targets.
     */
    Call<BaseResponseModel<EmailBean>> cloneCall = null;
    @Override
    public void getEmailHome(Context context, EmailListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        Call<BaseResponseModel<EmailBean>> call = service.getEmailHome(UserManager.sharedInstance().getUserCode(context));
        // Enqueueing the clone keeps the stored field and the running request the same object.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<EmailBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<EmailBean>> response) {
                // The listener gets the EmailBean from the body's data field.
                listener.getEmailHomeSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getEmailHomeFail(responseModel);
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
        // Guards against cancelling before any request exists and against cancelling the same call
        // twice.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    // result callback
    public interface EmailListener extends IBaseListener {
        void getEmailHomeSuc(EmailBean emailData);
        void getEmailHomeFail(RootResponseModel error);
    }
}
