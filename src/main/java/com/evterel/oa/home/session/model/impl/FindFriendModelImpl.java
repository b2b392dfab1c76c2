/*
 * Looks up a friend by account and user name and hands the resulting UserBean, or the failure
 * kind, to a FindFriendListener. The request comes from HomeService through HttpManager. A clone
 * of it is enqueued asynchronously and kept in cloneCall so a later cancelRequest can abort the
 * latest lookup.
 */
package com.evterel.oa.home.session.model.impl;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.FindFriendModel;

import retrofit2.Call;
import retrofit2.Response;

public class FindFriendModelImpl implements FindFriendModel {
    /**
     * Keeps only the most recent lookup; starting another replaces it, and it is null until the
     * first findFriend.
     */
    Call<BaseResponseModel<UserBean>> cloneCall = null;

    @Override
    public void findFriend(String account, String userName, final FindFriendListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<UserBean>> call = service.findFriend(account, userName);
        // Enqueuing the clone keeps the stored reference and the running call identical, which
        // cancelRequest relies on.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<UserBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<UserBean>> response) {
                // Unlike the message-only models, this passes the data field of the parsed body,
                // typed as UserBean.
                listener.findFriendSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.findFriendFail(responseModel);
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
        // Guards against a null call before the first lookup and against cancelling twice.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Callers implement this; network and system errors come through the inherited onNetErr and
     * onSysErr.
     */
    public interface FindFriendListener extends IBaseListener {
        void findFriendSuc(UserBean bean);

        void findFriendFail(RootResponseModel model);
    }
}
