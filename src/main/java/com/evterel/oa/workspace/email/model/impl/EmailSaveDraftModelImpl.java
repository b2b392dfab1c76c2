/*
 * Saves a draft mail for the current user and reports the server's message to a SaveDraftListener.
 * saveDraft takes the draft fields as strings from the caller and adds the user code from
 * UserManager. It then enqueues one asynchronous request, and each CusCallbackN outcome is
 * forwarded to the matching listener method. The running call is kept in a field so cancelRequest
 * can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.EmailSaveDraftModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailSaveDraftModelImpl implements EmailSaveDraftModel {

    /**
     * Null until saveDraft first runs; a new save replaces it, so cancelRequest only reaches the
     * latest save.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void saveDraft(Context context, String content, String files, String title, String receiver, String mailId, String draftId, String blind, String copyTo, String type, SaveDraftListener listener) {
        EmailService service =  HttpManager.getInstance().req(EmailService.class);
        // The arguments are positional, so this order must match the service method: user code,
        // content, files, title, receiver, mailId, draftId, copyTo, blind, type.
        Call<BaseResponseModel<Boolean>> call = service.saveDraft(UserManager.sharedInstance().getUserCode(context),content,files,title,receiver,mailId,draftId,copyTo,blind,type);
        // Enqueueing the clone rather than the original makes the stored field and the running
        // request one object.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The listener gets the body's msg string; the Boolean data is not passed on.
                listener.saveDraftSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.saveDraftFail(responseModel);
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
        // Does nothing when no save has started or the stored call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * saveDraftSuc carries the server message and saveDraftFail the failure model; onNetErr and
     * onSysErr are inherited from IBaseListener.
     */
    public interface SaveDraftListener extends IBaseListener{
        void saveDraftSuc(String msg);
        void saveDraftFail(RootResponseModel errResponse);
    }
}
