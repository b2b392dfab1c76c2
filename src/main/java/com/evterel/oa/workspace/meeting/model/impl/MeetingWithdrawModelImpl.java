/*
 * Withdraws a meeting, identified by key, on behalf of the signed-in user and reports the result
 * to MeetingWithdrawListener. withdrawMeeting builds the call, stores an unexecuted clone in
 * cloneCall and enqueues it for asynchronous delivery. Success forwards the server message,
 * business failure forwards the response model, and network and system errors use the inherited
 * callbacks. cancelRequest works only on the request stored last.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingWithDrawModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingWithdrawModelImpl implements MeetingWithDrawModel {

    /**
     * Null until withdrawMeeting runs. A second withdrawal replaces it, so the first can no longer
     * be cancelled here.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void withdrawMeeting(Context context, String key, final MeetingWithdrawListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // The user code from UserManager comes before the meeting key.
        Call<BaseResponseModel<Boolean>> call = req.withdrawMeeting(UserManager.sharedInstance().getUserCode(context), key);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Forwards the response's message rather than its Boolean data.
                listener.withdrawSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.withdrawFail(responseModel);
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
        // Cancels only when a request exists and has not already been cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * withdrawFail receives the whole RootResponseModel; the two error callbacks come from
     * IBaseListener.
     */
    public interface MeetingWithdrawListener extends IBaseListener {
        void withdrawSuc(String msg);

        void withdrawFail(RootResponseModel model);
    }

}
