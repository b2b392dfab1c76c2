/*
 * Fetches a forum value for the signed-in user and passes the body's data string to a
 * GetForumListener. Server failure, network error and system error go to separate listener methods
 * instead. The user code is read from UserManager with the given Context, and the enqueued clone
 * is kept so cancelRequest can abort it.
 */
package com.evterel.oa.home.session.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.GetForumModel;

import retrofit2.Call;
import retrofit2.Response;

public class GetForumModelImpl implements GetForumModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void getForum(Context context, final GetForumListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        // The only request parameter is the user code that UserManager resolves from the Context;
        // the caller passes no account string.
        Call<BaseResponseModel<String>> call = service.getForum(UserManager.sharedInstance().getUserCode(context));
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Hands over the data string from the parsed body; the listener names this
                // parameter count.
                listener.getForumSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getForumFail(responseModel);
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
        // Cancels only the latest getForum request, and only if one exists and is not already
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface GetForumListener extends IBaseListener {
        void getForumSuc(String count);

        void getForumFail(RootResponseModel model);
    }
}
