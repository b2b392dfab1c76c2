/*
 * Loads one page of the document list for the current user and gives the items to a
 * DocumentListener. getDocument sends the UserManager user code, papState, papType as a string,
 * the fixed string "10" and papPath to DocumentService.getDocumentList. A clone of the call is
 * enqueued and kept in cloneCall for cancelRequest. Success unwraps data.getData(), so the
 * listener gets only the item list.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.model.DocumentModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文
 */

public class DocumentModelImpl implements DocumentModel {

    Call<BaseResponseModel<DocumentBean>> cloneCall = null;

    @Override
    public void getDocument(Context context, String papState, int papType, String papPath, final DocumentListener
            listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // Both ints become strings; for papType 3 the call carries "3" and "10" as its third and
        // fourth arguments.
        Call<BaseResponseModel<DocumentBean>> call = service.getDocumentList(UserManager.sharedInstance()
                .getUserCode(context), papState, String.valueOf(papType), String.valueOf(10), papPath);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentBean>> response) {
                listener.onDocumentSuc(response.body().data.getData());
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.onDocumentFail(model);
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
        // Cancels only the clone from the latest getDocument call.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentListener extends IBaseListener {
        void onDocumentSuc(List<DocumentBean.DocumentItemBean> bean);

        void onDocumentFail(RootResponseModel model);
    }
}
