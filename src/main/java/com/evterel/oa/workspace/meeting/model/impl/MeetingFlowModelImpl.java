/*
 * Sends a meeting flow request for the signed-in user to MeetingService and reports the result
 * through MeetingFlowListener. flowMeeting builds the Retrofit call, keeps an unexecuted clone in
 * cloneCall and enqueues it. The callback sends each of the four outcomes to exactly one listener
 * method. cancelRequest acts on that shared field, so it can stop only the request started most
 * recently.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingFlowModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingFlowModelImpl implements MeetingFlowModel {

    /**
     * Null until the first flowMeeting call. Each later call overwrites it, so an earlier request
     * that is still running can no longer be cancelled from here.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void flowMeeting(Context context, String userCode, String reason, String params, String isMessage, final MeetingFlowListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // The code of the signed-in user, read through UserManager from the context, goes first;
        // the userCode argument is a separate, second parameter.
        Call<BaseResponseModel<Boolean>> call = req.meetingFlow(UserManager.sharedInstance().getUserCode(context), userCode, reason, params, isMessage);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Passes on the server's message text rather than the Boolean data.
                listener.flowSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.flowFail(responseModel);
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
        // The null check covers a cancel before any request has started. The isCanceled check
        // skips a repeated cancel.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * onNetErr and onSysErr, called above, come from IBaseListener. This interface adds only the
     * success and failure outcomes.
     */
    public interface MeetingFlowListener extends IBaseListener {
        void flowSuc(String msg);

        void flowFail(RootResponseModel responseModel);
    }
}
