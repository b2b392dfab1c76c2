/*
 * Sends an add-friend request and reports the result to an AddFriendListener, with one listener
 * method for each kind of result: success, server failure, network error or system error. The
 * request comes from the HomeService that HttpManager provides. It is cloned and enqueued
 * asynchronously, and the clone is kept in cloneCall so cancelRequest can stop it later.
 */
package com.evterel.oa.home.session.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.AddFriendModel;

import retrofit2.Call;
import retrofit2.Response;

public class AddFriendModelImpl implements AddFriendModel {
    /**
     * Holds only the most recently started request and is null before the first one; a second
     * addFriend call overwrites it, so cancelRequest then reaches only the newer call.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void addFriend(String account, String userName, String type, String msg, final AddFriendListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<String>> call = service.addFriend(account, userName, type, msg);
        // The clone, not the original, is both enqueued and stored, so cancelling the stored
        // reference acts on the call actually in flight.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Passes Retrofit's HTTP status message from Response.message(), not any field of
                // the parsed response body.
                listener.addFriendSuc(response.message());
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.addFriendFail(responseModel);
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
        // Does nothing when no request has been started yet or the latest one is already
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Callers implement this; network and system errors arrive through the inherited onNetErr and
     * onSysErr.
     */
    public interface AddFriendListener extends IBaseListener {
        void addFriendSuc(String msg);

        void addFriendFail(RootResponseModel model);
    }

}
