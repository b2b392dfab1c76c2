/*
 * Deletes mails by id from a folder through EmailService, sending the current user's code taken
 * from UserManager, and passes the result to an EmailDeleteListener. The server message goes to
 * deleteEmailSuc and is also logged; failed responses, network errors and system errors each go to
 * their own listener method. The enqueued call is kept so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.EmailDeleteModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description: 删除邮件
 */

public class EmailDeleteModelImpl implements EmailDeleteModel {
    /**
     * Latest enqueued call; each deleteEmail replaces it, so only the newest request can be
     * cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void deleteEmail(String mailId, int folder, Context context, final EmailDeleteListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The user code is looked up from the context each time a delete is sent.
        Call<BaseResponseModel<Boolean>> call = service.deleteEmail(mailId, UserManager.sharedInstance().getUserCode(context), folder);
        // A Retrofit Call runs only once, so a clone is enqueued and kept for cancelRequest.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {

            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The listener is told before the message is logged; the body is expected to be
                // non-null.
                listener.deleteEmailSuc(response.body().msg);
                LogUtils.e("-----------------"+response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.deleteEmailFail(responseModel);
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
        // Skips when nothing has been sent or the call is already cancelled.
        if (null!=cloneCall&&!cloneCall.isCanceled()){
            cloneCall.cancel();
        }
    }

    /**
     * Delete-specific callbacks; network and system error callbacks come from IBaseListener.
     */
    public interface EmailDeleteListener extends IBaseListener {
        void deleteEmailSuc(String msg);

        void deleteEmailFail(RootResponseModel responseModel);
    }
}
