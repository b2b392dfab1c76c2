/*
 * Sends a saveCloud request for one attachment id together with the current user's code and
 * reports the server's message to a SaveListener. The user code comes from UserManager for the
 * given context. The request is enqueued asynchronously, each CusCallbackN outcome is forwarded to
 * one listener method, and the running call is kept for cancelRequest.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.model.SaveCloudModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class SaveCloudModelImpl implements SaveCloudModel {

    /**
     * Null until saveCloud runs; a later save replaces it, so only the newest can be cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void saveCloud(Context context, String attachmentId, SaveListener listener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        // The request takes the attachment id first and the user code second.
        Call<BaseResponseModel<Boolean>> call = service.saveCloud(attachmentId, UserManager.sharedInstance().getUserCode(context));
        // The clone is both enqueued and stored, so cancelRequest acts on the running request.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Success passes on the body's msg text, not the Boolean data.
                listener.saveSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.saveFail(responseModel);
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
        // Skips cancelling when no request exists or it was already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * saveSuc and saveFail are declared here; onNetErr and onSysErr come from IBaseListener.
     */
    public interface SaveListener extends IBaseListener{
        void saveSuc(String msg);
        void saveFail(RootResponseModel errResponse);
    }
}
