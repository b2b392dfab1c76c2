/*
 * Sends a shiftDeleteEmail request for one mail id with the current user's code and an int type,
 * then reports the server's message to an EmailShiftDeleteListener. The request is enqueued
 * asynchronously, and each CusCallbackN outcome is forwarded to one listener method. The running
 * call is kept so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.EmailShiftDeleteModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailShiftDeleteModelImpl implements EmailShiftDeleteModel {

    /**
     * The response data here is typed String, yet success still reports the msg field rather than
     * the data.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void shiftDeleteEmail(String emailId, Context context, int type, EmailShiftDeleteListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The request order is mail id, user code, then type, which differs from
        // shiftDeleteEmail's own parameter order.
        Call<BaseResponseModel<String>> call = service.shiftDeleteEmail(emailId, UserManager.sharedInstance().getUserCode(context), type);
        // Store and enqueue the same clone so cancelRequest reaches the running request.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Hands the server's message text to the listener.
                listener.shiftDeleteSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.shiftDeleteFail(responseModel);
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
        // Cancels only when a request exists and has not been cancelled yet.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * The two outcome methods are declared here, while the error hooks come from IBaseListener.
     */
    public interface EmailShiftDeleteListener extends IBaseListener{
        void shiftDeleteSuc(String msg);
        void shiftDeleteFail(RootResponseModel errResponse);
    }
}
