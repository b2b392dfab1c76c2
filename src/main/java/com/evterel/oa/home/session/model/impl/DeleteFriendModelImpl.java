/*
 * Sends a delete-friend request for an account and a user name, then routes the asynchronous
 * result to a DeleteFriendListener. Success, server failure, network error and system error each
 * go to their own listener method. Only the latest enqueued clone is remembered, so cancelRequest
 * can abort it.
 */
package com.evterel.oa.home.session.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.DeleteFriendModel;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteFriendModelImpl implements DeleteFriendModel {
    /**
     * Overwritten on each deleteFriend call; earlier in-flight requests are no longer reachable
     * for cancellation.
     */
    Call<BaseResponseModel<String>> cloneCall = null;
    @Override
    public void deleteFriend(String account, String userName, final DeleteFriendListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.deleteFriend(account, userName);
        // Retrofit's clone gives a fresh call with the same request, and that clone is what runs
        // and what cancelRequest targets.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // The success payload is the HTTP status message, not a value from the body.
                listener.deleteFriendSuc(response.message());
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.deleteFriendFail(responseModel);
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
        // The null check covers cancelRequest being called before any deleteFriend.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Callers implement this; network and system errors use the inherited onNetErr and onSysErr.
     */
    public interface DeleteFriendListener extends IBaseListener {
        void deleteFriendSuc(String msg);

        void deleteFriendFail(RootResponseModel model);
    }
}
