/*
 * Asks MeetingService.cancellationMeeting to cancel a meeting for the current user and reports the
 * outcome to a MeetingCancellationListener. The user code is read from UserManager through the
 * given Context. onFail forwards the RootResponseModel to cancellationFail, while network and
 * system errors go to the IBaseListener callbacks. cloneCall keeps the enqueued clone for
 * cancelRequest.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingCancellationModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingCancellationModelImpl implements MeetingCancellationModel {
    /**
     * Replaced on every call, so only the latest request can be cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void cancellationMeeting(Context context,String meetingId,final MeetingCancellationListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        Call<BaseResponseModel<Boolean>> call = service.cancellationMeeting(UserManager.sharedInstance().getUserCode(context),meetingId);
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // On success the listener gets the body's msg string.
                listener.cancellationSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.cancellationFail(responseModel);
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
        // This stops only the pending network call; it is separate from the meeting cancellation
        // that the request itself asks for.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingCancellationListener extends IBaseListener {
        void cancellationSuc(String msg);
        void cancellationFail(RootResponseModel msg);
    }
}
