/*
 * Checks an account name and password with the server for the current user and returns the
 * resulting DocumentUserBean to a DocumentVerifyListener. verify builds the request through
 * DocumentService, where the password travels as a form field rather than in the URL. It enqueues
 * a clone of the request and stores it in cloneCall for cancelRequest. Server failure, network
 * error and system error each go to their own listener method.
 */
package com.evterel.oa.workspace.document.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;
import com.evterel.oa.workspace.document.model.DocumentVerifyModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentVerifyModelImpl implements DocumentVerifyModel {

    public interface DocumentVerifyListener extends IBaseListener{
        void verifySuc(DocumentUserBean userBean);

        void verifyFail(RootResponseModel responseModel);
    }

    /**
     * Only the latest verify request is kept, so cancelRequest can stop that one alone.
     */
    Call<BaseResponseModel<DocumentUserBean>> cloneCall = null;

    @Override
    public void verify(Context context, String name, String password,
                       DocumentVerifyListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<DocumentUserBean>> call = service.verify(
                UserManager.sharedInstance().getUserCode(context), name, password);

        cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentUserBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentUserBean>> response) {
                // The whole data object is forwarded, unlike the staff and track models, which
                // pass on a list taken out of it.
                listener.verifySuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.verifyFail(responseModel);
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
        if(cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }
}
