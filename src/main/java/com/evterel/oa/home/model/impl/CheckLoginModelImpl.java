/*
 * Sends a user name and password through HomeService.checkLogin. On success it passes only the
 * response's msg text to a CheckLoginListener. The failure, network error and system error
 * handlers have empty bodies, so the listener hears only about success.
 */
package com.evterel.oa.home.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.model.CheckLoginModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

public class CheckLoginModelImpl implements CheckLoginModel {
    /**
     * Holds the clone enqueued by check and is replaced on every call.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void check(String userName, String pass, final CheckLoginListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.checkLogin(userName, pass);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Hands over the body's msg field; the data field of the String response is not
                // read here.
                listener.checkSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel msg) {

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

    }

    public interface CheckLoginListener extends IBaseListener{
        void checkSuc(String msg);
    }
}
