/*
 * Looks up a person by two strings given by the caller; unlike the other models it takes no
 * Context and does not read UserManager. getUser passes the strings to PersonService.getUser from
 * HttpManager. It enqueues a clone of the call and keeps it in cloneCall. On success the listener
 * gets the data part of the body as a ContactInfoBean; failures and network or system errors go to
 * the other listener hooks.
 */
package com.evterel.oa.person_center.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.ContactInfoBean;
import com.evterel.oa.person_center.model.PersonModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：获取个人信息
 */
public class PersonModelImpl implements PersonModel {
    /**
     * Only the newest lookup is kept, so rapid repeated lookups leave the earlier ones
     * uncancellable.
     */
    Call<BaseResponseModel<ContactInfoBean>> cloneCall = null;

    @Override
    public void getUser(String userCode, String userName, final PersonListener listener) {
        PersonService contactService = HttpManager.getInstance().req(PersonService.class);
        // The two strings are passed in the order received, first then second.
        Call<BaseResponseModel<ContactInfoBean>> call = contactService.getUser(userCode, userName);
        cloneCall =  call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<ContactInfoBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<ContactInfoBean>> response) {
                // The response envelope is stripped; only data is delivered.
                listener.getPersonSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel res) {
                listener.getPersonFail(res);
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
        // With no request made yet, or one already cancelled, nothing happens.
        if (null != cloneCall && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface PersonListener extends IBaseListener {
        void getPersonSuc(ContactInfoBean contactInfoBean);

        void getPersonFail(RootResponseModel res);
    }
}
