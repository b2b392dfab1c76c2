/*
 * Sends the current user's code and an uploaded image id to HomeService.updateHeader, then reports
 * the result to an UpdateHeaderListener. updateHeader builds the call, enqueues a clone of it,
 * keeps that clone in cloneCall and maps the four CusCallbackN outcomes onto listener methods.
 * cancelRequest acts only on the clone held in cloneCall, so it reaches just the most recent
 * request.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.model.UpdateHeaderModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 把已上传图片的 id 设为当前用户的头像（updateHead）
 */
public class UpdateHeaderModelImpl implements UpdateHeaderModel {
    /**
     * Holds the last enqueued request so that cancelRequest can reach it. It is null until
     * updateHeader has run once, and each later call replaces it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void updateHeader(Context context, int id, final UpdateHeaderListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.updateHeader(UserManager.sharedInstance().getUserCode(context), id);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // On success only the server's msg text reaches the listener; anything else in the
                // body is dropped.
                listener.updateSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                // A server-side failure passes the whole RootResponseModel on, while network and
                // system errors carry no data.
                listener.updateFail(msg);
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
        // The isCanceled check makes a repeated cancel, or a cancel before any request, do
        // nothing.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Network and system errors arrive through onNetErr and onSysErr, which this interface
     * inherits from IBaseListener, not through updateFail.
     */
    public interface UpdateHeaderListener extends IBaseListener {
        void updateSuc(String msg);
        void updateFail(RootResponseModel msg);
    }
}
