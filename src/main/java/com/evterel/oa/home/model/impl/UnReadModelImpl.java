/*
 * Runs two independent requests for the logged-in user. Each has its own clone field, so both can
 * be in flight at once and cancelRequest stops whichever exist. On success the response data goes
 * to a listener of that request's own kind. The failure callbacks have empty bodies, so a caller
 * cannot tell a failed request from one still pending.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.home.model.UnReadModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取当前用户各模块的权限与待办数（getreadnum），以及值班信息（getdutyinfo）。
 * 只有成功时回调；失败与网络错误都不通知。
 */
public class UnReadModelImpl implements UnReadModel {
    /**
     * Newest getreadnum clone. A second getUnRead replaces it, so cancelRequest can no longer
     * reach the first.
     */
    Call<BaseResponseModel<ModelEventBean>> unReadCall = null;
    /**
     * Newest getdutyinfo clone, replaced the same way by each getGuard call.
     */
    Call<BaseResponseModel<String>> guardCall = null;

    @Override
    public void getUnRead(Context context, final UnReadListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<ModelEventBean>> call = service.getUnRead(UserManager.sharedInstance().getUserCode(context));
        unReadCall = call.clone();
        unReadCall.enqueue(new CusCallbackN<BaseResponseModel<ModelEventBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<ModelEventBean>> response) {
                // data is handed over unchecked. The listener reads the rule and number parts of
                // ModelEventBean from it.
                listener.onUnReadData(response.body().data);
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
    public void getGuard(Context context, final guardListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.getGuard(UserManager.sharedInstance().getUserCode(context));
        guardCall = call.clone();
        guardCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // The duty info arrives as a single string and is passed on unchanged.
                listener.onGuardData(response.body().data);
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
        // Each field is checked on its own, so cancelling works even when only one of the two
        // requests was ever made.
        if (unReadCall != null && !unReadCall.isCanceled()) {
            unReadCall.cancel();
        }
        if (guardCall != null && !guardCall.isCanceled()) {
            guardCall.cancel();
        }
    }

    /**
     * Neither listener extends IBaseListener, so unlike SearchListener and StartListener they have
     * no onNetErr or onSysErr for the empty failure callbacks to call.
     */
    public interface UnReadListener {
        void onUnReadData(ModelEventBean data);
    }

    public interface guardListener {
        void onGuardData(String data);
    }
}
