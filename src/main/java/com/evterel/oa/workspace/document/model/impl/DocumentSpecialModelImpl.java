/*
 * Sends the doSpecial request for the current user and relays the outcome to a
 * DocumentSpecialListener. doSpecial sends the UserManager user code, then papType, then papCode
 * to DocumentService.doSpeacial. The built call is cloned, and the clone is enqueued and stored in
 * cloneCall, which cancelRequest reads. Success forwards the response msg; failure, network and
 * system errors each reach their own callback.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.model.DocumentSpecialModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文专办
 */

public class DocumentSpecialModelImpl implements DocumentSpecialModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void doSpecial(Context context, String papType, String papCode, final DocumentSpecialListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<String>> call = service.doSpeacial(UserManager.sharedInstance().getUserCode(context),
                papType, papCode);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only msg reaches the listener; data is ignored.
                listener.doSuccess(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.doFail(model);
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
        // Stops only the newest clone; earlier requests whose clones were replaced in cloneCall
        // keep running.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface DocumentSpecialListener extends IBaseListener {
        void doSuccess(String message);

        void doFail(RootResponseModel model);

    }
}
