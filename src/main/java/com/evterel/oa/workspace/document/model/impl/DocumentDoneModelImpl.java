/*
 * Marks a document done. doneDocument sends stfCode, the current user's code from UserManager and
 * papCode to DocumentService.completeDocument. The built call is cloned, and the clone is enqueued
 * and stored in cloneCall for cancelRequest. The listener gets the response msg on success and a
 * separate callback for each kind of failure.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.model.DocumentDoneModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文办结
 */

public class DocumentDoneModelImpl implements DocumentDoneModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void doneDocument(Context context, String stfCode, String papCode, final DocumentDoneListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<String>> call = service.completeDocument(stfCode, UserManager.sharedInstance()
                .getUserCode(context), papCode);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only msg is forwarded; the listener never sees data.
                listener.onDocumentDoneSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.onDocumentDoneFail(model);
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
        // Cancels just the most recent clone; before any doneDocument call cloneCall is null and
        // nothing happens.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentDoneListener extends IBaseListener {
        void onDocumentDoneSuc(String msg);

        void onDocumentDoneFail(RootResponseModel model);
    }
}
