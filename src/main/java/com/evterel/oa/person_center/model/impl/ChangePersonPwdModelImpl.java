/*
 * Changes the current user's password through a JSON request. changePwd fills a ChangePwdReqBean
 * with the user code from UserManager and both passwords passed through GlobalUtil.base64. It
 * serialises the bean with Gson, builds the call through PersonService from HttpPersonManager, and
 * enqueues it asynchronously. Each CusCallbackN hook is forwarded to the matching
 * ChangePwdListener method. cloneCall keeps the enqueued call so cancelRequest, declared through
 * IBaseBiz, can stop it.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.GlobalUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.bean.request.ChangePwdReqBean;
import com.evterel.oa.person_center.model.ChangePersonPwdModel;
import com.evterel.oa.person_center.net.PersonService;
import com.evterel.oa.person_center.utils.HttpPersonManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：修改密码
 */
public class ChangePersonPwdModelImpl implements ChangePersonPwdModel{
    /**
     * Holds only the most recently enqueued call; a second changePwd before the first finishes
     * replaces it, so cancelRequest then reaches only the newer one.
     */
    Call<BaseResponseModel<String>> cloneCall = null;
    @Override
    public void changePwd(Context context, String oldPwd, String newPwd, final ChangePwdListener listener) {
        PersonService personService = HttpPersonManager.getInstance().req(PersonService.class);
        ChangePwdReqBean readReqBean = new ChangePwdReqBean();
        readReqBean.setUserID(UserManager.sharedInstance().getUserCode(context));
        // getBytes uses the platform default charset, so the bytes encoded for non-ASCII passwords
        // depend on it.
        readReqBean.setPasswordNew(GlobalUtil.base64(newPwd.getBytes()));
        readReqBean.setPasswordOld(GlobalUtil.base64(oldPwd.getBytes()));
        Gson json = new Gson();
        String reqbod = json.toJson(readReqBean);
        // The body is the Gson text of the bean, sent with a JSON media type in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqbod);
        Call<BaseResponseModel<String>> call = personService.changePersonPwd(body);
        // Cloning yields a fresh, unexecuted call for the same request; the clone is both enqueued
        // and stored, so cancelRequest acts on the call actually in flight.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only msg from the response body reaches the listener; the rest of the body is
                // dropped.
                listener.changePwdSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel res) {
                listener.changePwdFail(res);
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
        // The null check covers cancelRequest before any changePwd, and already-cancelled calls
        // are skipped.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface ChangePwdListener extends IBaseListener{
        void changePwdSuc(String message);
        void changePwdFail(RootResponseModel res);
    }
}
