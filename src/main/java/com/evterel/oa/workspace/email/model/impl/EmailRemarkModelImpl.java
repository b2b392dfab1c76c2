/*
 * Sends an int status for one mail on behalf of the current user and reports the server's message
 * to an EmailRemarkListener. remarkEmail adds the user code from UserManager, enqueues the request
 * asynchronously, and forwards each CusCallbackN outcome to the matching listener method. The
 * enqueued call is kept so cancelRequest can stop it later.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.EmailRemarkModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailRemarkModelImpl implements EmailRemarkModel {

    /**
     * Holds the clone that is running; null before the first remarkEmail and overwritten by each
     * later one.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void remarkEmail(Context context, String mailId, int status, EmailRemarkListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The context comes first in remarkEmail, but the request takes mail id, status, then user
        // code.
        Call<BaseResponseModel<Boolean>> call = service.remarkEmail(mailId,status,UserManager.sharedInstance().getUserCode(context));
        // The stored clone is the one that runs, so it is the one cancelRequest must act on.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Success reports the body's msg text, not the Boolean data.
                listener.emailRemarkSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.emailRemarkFail(responseModel);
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
        // Skips cancelling when there is no request or it is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Only the two outcome methods are declared here; the network and system error hooks come from
     * IBaseListener.
     */
    public interface EmailRemarkListener extends IBaseListener{
        void emailRemarkSuc(String msg);
        void emailRemarkFail(RootResponseModel errResponse);
    }
}
