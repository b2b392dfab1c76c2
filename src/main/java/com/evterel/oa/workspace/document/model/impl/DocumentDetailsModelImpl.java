/*
 * Loads one document's details for the current user and hands the bean to a
 * DocumentDetailsListener. getDetails sends the user code from UserManager, papCode and trgCode,
 * in that order, to DocumentService.getDetails. The call is cloned, and the clone is enqueued and
 * kept in cloneCall, which cancelRequest reads. Success passes the whole data bean on, where the
 * list models unwrap it first.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.model.DocumentDetailsModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文详情
 */

public class DocumentDetailsModelImpl implements DocumentDetailsModel {

    /**
     * Only the newest request is held; calling getDetails again replaces it before cancelRequest
     * can reach the older one.
     */
    Call<BaseResponseModel<DocumentDetailsBean>> cloneCall = null;

    @Override
    public void getDetails(Context context, String papCode, String trgCode, final DocumentDetailsListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // Passed by position as user code, papCode, trgCode; both codes are String, so swapping
        // them would still compile.
        Call<BaseResponseModel<DocumentDetailsBean>> call = service.getDetails(UserManager.sharedInstance()
                .getUserCode(context), papCode, trgCode);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentDetailsBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentDetailsBean>> response) {
                listener.getDocumentDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.getDocumentDetailsFail(model);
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
        // Does nothing if no request has been made yet or the stored clone is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentDetailsListener extends IBaseListener {
        void getDocumentDetailsSuc(DocumentDetailsBean bean);

        void getDocumentDetailsFail(RootResponseModel model);
    }
}
