/*
 * Signs a document and reports a user name to a DocumentSignListener. signDocument takes userId
 * directly instead of reading UserManager, so it needs no Context, and sends it with papCode to
 * DocumentService.sign. The call is cloned, and the clone is enqueued and kept in cloneCall for
 * cancelRequest. Success reaches through data.getData().getUser_name() and forwards only that
 * string.
 */
package com.evterel.oa.workspace.document.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentSignBean;
import com.evterel.oa.workspace.document.model.DocumentSignModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文签批
 */

public class DocumentSignModelImpl implements DocumentSignModel {

    /**
     * Holds the latest clone only; another signDocument call replaces it.
     */
    Call<BaseResponseModel<DocumentSignBean>> cloneCall = null;

    @Override
    public void signDocument(String userId, String papCode, final DocumentSignListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<DocumentSignBean>> call = service.sign(userId, papCode);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentSignBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentSignBean>> response) {
                // Two levels of unwrapping happen here, and every other field of DocumentSignBean
                // is dropped.
                listener.signDocumentSuc(response.body().data.getData().getUser_name());
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.signDocumentFail(model);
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
        // There is nothing to cancel before the first request, or once the clone is already
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface DocumentSignListener extends IBaseListener {
        void signDocumentSuc(String userName);

        void signDocumentFail(RootResponseModel model);
    }
}
