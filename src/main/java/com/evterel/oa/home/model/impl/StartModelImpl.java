/*
 * Sends a star change for the logged-in user and forwards each outcome to the listener: the server
 * message on success, the failure body, or a network or system error. Only the newest clone is
 * kept in cloneCall for cancelRequest.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.model.StartModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 标记/取消标记联系人：startType 为对方的 id（friend），state 原样作为 type 发出。
 * 成功时把服务器的提示消息交给 listener。
 */
public class StartModelImpl implements StartModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void setStart(Context context, String startType, String state, final StartListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        // Arguments go to setStart in this order: user code, then startType, then state.
        Call<BaseResponseModel<String>> call = service.setStart(UserManager.sharedInstance().getUserCode(context), startType, state);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only msg is passed on and the response's data is not read, so callers learn
                // nothing beyond the text.
                listener.setStartSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.setStartFail(msg);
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
        // Skips a call that was never made or has already been cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface StartListener extends IBaseListener {
        void setStartSuc(String msg);
        void setStartFail(RootResponseModel msg);
    }
}
