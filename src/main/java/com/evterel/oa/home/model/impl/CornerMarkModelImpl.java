/*
 * Fetches the corner mark data for the current user code. It hands the CornerMarkBean, a failure
 * message, or the network or system error to a CornerMarkListener. The user code comes from
 * UserManager through the given Context when the request is built. The HomeService call is cloned,
 * the clone is kept in cloneCall and enqueued, and cancelRequest cancels only that last clone.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.model.CornerMarkModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

public class CornerMarkModelImpl implements CornerMarkModel {
    /**
     * Replaced on every getCornerMark, so an earlier request that is still running cannot be
     * cancelled through this field.
     */
    Call<BaseResponseModel<CornerMarkBean>> cloneCall = null;

    @Override
    public void getCornerMark(Context context, final CornerMarkListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        Call<BaseResponseModel<CornerMarkBean>> call = service.getCornerMark(UserManager.sharedInstance().getUserCode(context));
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<CornerMarkBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<CornerMarkBean>> response) {
                listener.getCornerMarkSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.getCornerMarkFail(msg);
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
        // Does nothing if no request was made or the stored one is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface CornerMarkListener extends IBaseListener{
        void getCornerMarkSuc(CornerMarkBean cornerMark);
        void getCornerMarkFail(RootResponseModel msg);
    }
}
