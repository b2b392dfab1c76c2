/*
 * Loads one mail's details through EmailService for the logged-in employee and passes the result
 * to an EmailDetailsListener. On success only the response's data, a MailDetailsBean, is handed
 * on; failed responses, network errors and system errors each go to their own listener method. The
 * enqueued call is kept so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.bean.MailDetailsBean;
import com.evterel.oa.workspace.email.model.EmailsDetailsModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailDetailsModelImpl implements EmailsDetailsModel {

    /**
     * Latest enqueued call; each getEmailDetails replaces it, so only the newest request can be
     * cancelled.
     */
    Call<BaseResponseModel<MailDetailsBean>> cloneCall = null;

    @Override
    public void getEmailDetails(Context context, String emailId, final EmailDetailsListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The employee number comes from the current login user, so a user must be logged in or
        // getEmp_no is called on null.
        Call<BaseResponseModel<MailDetailsBean>> call = service.getEmailDetails(emailId,UserManager.sharedInstance().getCurrentLoginUser(context).getEmp_no());
        // A Retrofit Call runs only once, so a clone is enqueued and kept for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MailDetailsBean>>() {

            @Override
            public void onSuc(Response<BaseResponseModel<MailDetailsBean>> response) {
                // Expects a non-null body on success and passes on only its data field.
                listener.getEmailDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getEmailDetailsFail(responseModel);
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
        if (null != cloneCall && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Detail-specific callbacks; network and system error callbacks come from IBaseListener.
     */
    public interface EmailDetailsListener extends IBaseListener {
        void getEmailDetailsSuc(MailDetailsBean mailDetailsBean);

        void getEmailDetailsFail(RootResponseModel responseModel);
    }
}
