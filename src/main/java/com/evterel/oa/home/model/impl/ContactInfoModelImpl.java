/*
 * Fetches one person's contact details by user id. It reports the ContactBean, a failure message
 * or the error kind to a ContactInfoListener. With the id it also sends the current login user's
 * emp_name, which UserManager reads through the given Context. The call is cloned, stored in
 * cloneCall and enqueued, and cancelRequest cancels that stored clone.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ContactBean;
import com.evterel.oa.home.model.ContactInfoModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

public class ContactInfoModelImpl implements ContactInfoModel {
    /**
     * Only the latest request is kept. A second getPersonInfo replaces the first before it
     * finishes, and after that cancelRequest can no longer reach the first.
     */
    Call<BaseResponseModel<ContactBean>> cloneCall = null;

    @Override
    public void getPersonInfo(String userId, Context context, final ContactInfoListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        // The login user returned here is dereferenced directly, so a non-null current user is
        // needed before this is called.
        Call<BaseResponseModel<ContactBean>> call = service.getPersonInfo(userId, UserManager.sharedInstance().getCurrentLoginUser(context).getEmp_name());
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<ContactBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<ContactBean>> response) {
                listener.getPersonInfoSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getPersonInfoFail(msg);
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
        // Cancels only when a request exists and has not already been cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface ContactInfoListener extends IBaseListener{
        void getPersonInfoSuc(ContactBean bean);
        void getPersonInfoFail(RootResponseModel msg);
    }
}
