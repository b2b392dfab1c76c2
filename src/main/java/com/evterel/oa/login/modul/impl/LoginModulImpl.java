/*
 * Sends the login request through the shared HTTP manager and passes each outcome on to a
 * LoginListener. A submit builds a service call, keeps a clone of it and enqueues that clone. The
 * callback sends a success, a server failure, a network error or a system error to the matching
 * listener method. cancelRequest later stops whichever clone was stored last.
 */
package com.evterel.oa.login.modul.impl;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.login.modul.LoginModul;
import com.evterel.oa.login.net.LoginService;

import retrofit2.Call;
import retrofit2.Response;

public class LoginModulImpl implements LoginModul {

    /**
     * Holds only the most recent call, so each submit replaces it and cancelRequest can reach only
     * the latest request.
     */
    Call<BaseResponseModel<UserBean>> cloneCall = null;

    @Override
    public void submitLogin(String userName, String pwd, final LoginListener listener) {
        LoginService service = HttpManager.getInstance().req(LoginService.class);
        Call<BaseResponseModel<UserBean>> call = service.submitLogin(userName, pwd);
        // The clone is what runs and what cancelRequest cancels, so it must be stored before
        // enqueueing.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<UserBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<UserBean>> response) {
                // On success the listener gets the response body's data and msg fields.
                listener.requestLoginSuccess(response.body().data, response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.requestLoginFail(responseModel);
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
        // Skips calls that were never made or are already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * 登陆基本接口
     */
    public interface LoginListener extends IBaseListener {
        void requestLoginSuccess(UserBean data, String msg);

        void requestLoginFail(RootResponseModel data);
    }
}
