/*
 * Requests one page of inbox mail for the current user and hands the result to an
 * EmailListListener. getEmailList takes the user code from UserManager and the paging, search and
 * role arguments from the caller, then enqueues the request to run asynchronously. CusCallbackN
 * decides which of its four hooks runs, and each hook forwards to one listener method. The
 * enqueued call is stored so that cancelRequest can stop it.
 */
package com.evterel.oa.workspace.email.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.model.EmailListModel;
import com.evterel.oa.workspace.email.net.EmailService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailListModelImpl implements EmailListModel {

    /**
     * Null until getEmailList first runs; each later request overwrites it, so only the newest
     * call can be cancelled.
     */
    Call<BaseResponseModel<MailModel>> cloneCall = null;
    @Override
    public void getEmailList(Context context, int page, int pageSize, String searchContent, String roleId, EmailListListener listListener) {
        EmailService service = HttpManager.getInstance().req(EmailService.class);
        Call<BaseResponseModel<MailModel>> call = service.getInboxData(UserManager.sharedInstance().getUserCode(context),page,pageSize,searchContent,roleId);
        // The clone, not the original, is both enqueued and stored, so cancelRequest acts on the
        // request that is actually running; the original is never executed.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MailModel>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<MailModel>> response) {
                // Only the body's data field, the MailModel, reaches the listener.
                listListener.getEmailListSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listListener.getEmailListFail(responseModel);
            }

            @Override
            public void onNetError() {
                listListener.onNetErr();
            }

            @Override
            public void onSysError() {
                listListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Skips the cancel when no request has started yet or the stored call was already
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * getEmailListSuc and getEmailListFail are declared here, while onNetErr and onSysErr come
     * from IBaseListener.
     */
    public interface EmailListListener extends IBaseListener{
        void getEmailListSuc(MailModel mailData);
        void getEmailListFail(RootResponseModel error);
    }
}
