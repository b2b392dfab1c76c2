/*
 * Fetches department and staff data for the current user and passes it to a listener. getDept
 * builds the request from the user code that UserManager holds. It enqueues a clone of that
 * request and keeps the clone in cloneCall, which is the same field cancelRequest later uses to
 * stop it. Results reach the caller only through DocumentStaffListener: success delivers the
 * user_role_arr list, a server failure delivers the RootResponseModel, and network or system
 * errors go to the inherited onNetErr and onSysErr.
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
import com.evterel.oa.workspace.document.model.DocumentStaffModel;
import com.evterel.oa.workspace.document.net.DocumentService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentStaffModelImpl implements DocumentStaffModel {

    public interface DocumentStaffListener extends IBaseListener{
        void onStaffSuc(List<DocumentDeptItemBean> staffList);

        void onStaffFail(RootResponseModel responseModel);
    }

    /**
     * Holds only the most recent request. A second getDept call replaces it, so cancelRequest can
     * then stop only the newer one.
     */
    Call<BaseResponseModel<DocumentDeptBean>> cloneCall = null;

    @Override
    public void getDept(Context context, DocumentStaffListener listener) {
        DocumentService service = HttpManager.getInstance().req(DocumentService.class);
        Call<BaseResponseModel<DocumentDeptBean>> call = service.getDept(
                UserManager.sharedInstance().getUserCode(context));

        cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<DocumentDeptBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<DocumentDeptBean>> response) {
                listener.onStaffSuc(response.body().data.getUser_role_arr());
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onStaffFail(responseModel);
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
        // The null check covers cancelRequest called before any getDept. The isCanceled check
        // skips cancelling a call twice.
        if(cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }
}
