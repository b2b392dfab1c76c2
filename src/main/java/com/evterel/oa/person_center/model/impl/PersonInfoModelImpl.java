/*
 * Fetches the current user's profile with a JSON request. getPersonInfo puts the user code from
 * UserManager into a PersonReqBean and serialises it with Gson. It builds the call through
 * PersonService from HttpPersonManager, clones it, stores the clone in cloneCall and enqueues it.
 * On success the listener gets only the data part of the body as a UserInfoBean. Failures pass the
 * RootResponseModel, and network or system errors go through the IBaseListener hooks.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.bean.UserInfoBean;
import com.evterel.oa.person_center.bean.request.PersonReqBean;
import com.evterel.oa.person_center.model.PersonInfoModel;
import com.evterel.oa.person_center.net.PersonService;
import com.evterel.oa.person_center.utils.HttpPersonManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：人员中心-获取人员信息
 */
public class PersonInfoModelImpl implements PersonInfoModel{
    /**
     * Holds the latest profile request so cancelRequest can stop it, for example when the caller
     * goes away before the reply.
     */
    Call<BaseResponseModel<UserInfoBean>> cloneCall = null;
    @Override
    public void getPersonInfo(Context context, final PersonInfoListener listener) {
        PersonService personService = HttpPersonManager.getInstance().req(PersonService.class);
        PersonReqBean readReqBean = new PersonReqBean();
        // The user ID is the only field set on the request bean.
        readReqBean.setUserID(UserManager.sharedInstance().getUserCode(context));
        Gson json = new Gson();
        String reqbod = json.toJson(readReqBean);
        // The request travels as the JSON text of the bean in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqbod);
        Call<BaseResponseModel<UserInfoBean>> call = personService.getPersonInfo(body);
        // The clone is what runs and is stored, so cancelRequest reaches the live request.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<UserInfoBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<UserInfoBean>> response) {
                // Only the data part of the body reaches the listener, unwrapped from its response
                // envelope.
                listener.getPersonInfoSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel res) {
                listener.getPersonInfoFail(res);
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
        // Guards a cancel issued before any request or after one was already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface PersonInfoListener extends IBaseListener {
        void getPersonInfoSuc(UserInfoBean user);
        void getPersonInfoFail(RootResponseModel res);
    }
}
