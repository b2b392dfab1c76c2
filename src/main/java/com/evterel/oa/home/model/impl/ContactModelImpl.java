/*
 * Loads the contact list for the current user, identified by the user code UserManager reads
 * through the Context. It reports the list or a failure message to a ContactListener. The network
 * and system error handlers have empty bodies, so the listener gets neither onNetErr nor onSysErr
 * here, unlike the sibling models. cancelRequest cancels the clone last stored in cloneCall.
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
import com.evterel.oa.home.model.ContactModel;
import com.evterel.oa.home.net.HomeService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ContactModelImpl implements ContactModel {
    /**
     * Holds the most recent enqueued clone; each getContact replaces it.
     */
    Call<BaseResponseModel<List<ContactBean>>> cloneCall = null;

    @Override
    public void getContact(Context context, final ContactListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        // The user code is read once, when the request is built, so a later login change does not
        // affect a request already running.
        Call<BaseResponseModel<List<ContactBean>>> call = service.getContact(UserManager.sharedInstance().getUserCode(context));
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<ContactBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<ContactBean>>> response) {
                listener.getContactSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getContactFail(msg);
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSysError() {

            }
        });
    }

    @Override
    public void cancelRequest() {
        // The guard skips a request that was never started or is already cancelled.
        if(cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface ContactListener extends IBaseListener{
        void getContactSuc(List<ContactBean> contact);
        void getContactFail(RootResponseModel msg);
    }
}
