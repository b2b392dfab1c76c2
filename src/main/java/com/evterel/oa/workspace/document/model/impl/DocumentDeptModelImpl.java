/*
 * Fetches the department list for the current user and reports it to a DocumentDeptListener.
 * getDept reads the user code from UserManager with the given Context and builds the
 * DocumentService call. It then enqueues a clone, kept in cloneCall, so that cancelRequest can
 * stop it. On success only the list from data.getUser_dept_arr() reaches the listener; failure,
 * network and system errors each map onto their own listener callback.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.bean.DocumentDeptBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentDeptModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentDeptModelImpl implements DocumentDeptModel {

    /**
     * Latest enqueued clone; each getDept call replaces it, so only the newest request can be
     * cancelled.
     */
    Call<BaseResponseModel<DocumentDeptBean>> cloneCall = null;

    @Override
    public void getDept(Context context, final DocumentDeptListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        // The user code comes from UserManager, so callers pass only a Context.
        Call<BaseResponseModel<DocumentDeptBean>> call = service.getDept(UserManager.sharedInstance().getUserCode
                (context));
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentDeptBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentDeptBean>> response) {
                // The wrapper bean is unwrapped here, so listeners see just the item list.
                listener.onDeptSuc(response.body().data.getUser_dept_arr());
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.onDeptFail(model);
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
        // Skips a call already cancelled, and does nothing before the first getDept.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface DocumentDeptListener extends IBaseListener {
        void onDeptSuc(List<DocumentDeptItemBean> bean);

        void onDeptFail(RootResponseModel model);
    }
}
