/*
 * Changes the current user's password by passing plain arguments to PersonService.changePwd from
 * HttpManager, with no request bean or encoding step. The call is cloned, kept in cloneCall and
 * enqueued. Each CusCallbackN hook goes to the matching ChangePwdListener method, with onNetErr
 * and onSysErr inherited from IBaseListener. cancelRequest stops the stored call if it is still
 * live.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.model.ChangePwdModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：修改密码
 */
public class ChangePwdModelImpl implements ChangePwdModel{
    /**
     * Only the latest enqueued call is kept, so an earlier request cannot be cancelled once
     * another has started.
     */
    Call<BaseResponseModel<RootResponseModel>> cloneCall = null;
    @Override
    public void changPwd(Context context, String newPwd, String oldPwd, final ChangePwdListener listener) {
        PersonService personService = HttpManager.getInstance().req(PersonService.class);
        // Arguments are positional: user code, then newPwd, then oldPwd, passed unchanged, so
        // swapping the two passwords would silently reverse the change.
        Call<BaseResponseModel<RootResponseModel>> call = personService.changePwd(UserManager.sharedInstance().getUserCode(context), newPwd, oldPwd);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<RootResponseModel>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<RootResponseModel>> response) {
                // The whole body is handed over; it is usable as a RootResponseModel because the
                // listener method takes that type.
                listener.changePwdSuc(response.body());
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
        // Guarding against null keeps a cancel before any request from failing.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface ChangePwdListener extends IBaseListener{
        void changePwdSuc(RootResponseModel res);
        void changePwdFail(RootResponseModel res);
    }
}
