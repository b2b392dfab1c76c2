/*
 * Submits a document flow step. flow packs the current user's code from UserManager and nine
 * caller strings into DocumentService.documentFlow. It then enqueues a clone of the call, kept in
 * cloneCall, so that cancelRequest can stop it. A DocumentFlowListener hears flowSuc with the
 * body's data string, or one of three failure callbacks.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.model.DocumentFlowModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc：公文流转
 */

public class DocumentFlowModelImpl implements DocumentFlowModel {
    /**
     * Replaced on every flow call, so only the latest submission can be cancelled.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void flow(Context context, String papType, String papCode, String ret, String proStaff, String proStaffRem,
                     String files, String proFile, String next, String approve, final DocumentFlowListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // All ten arguments are positional Strings, so a reordering here compiles silently; the
        // order must stay in step with documentFlow.
        Call<BaseResponseModel<String>> call = service.documentFlow(UserManager.sharedInstance().getUserCode(context),
                papType, papCode, ret, proStaff, proStaffRem, files, proFile, next, approve);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Success forwards data, typed as String by the response generic, where the other
                // models here forward msg.
                listener.flowSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.flowFail(model);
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
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentFlowListener extends IBaseListener {
        void flowSuc(String bean);

        void flowFail(RootResponseModel model);
    }
}
