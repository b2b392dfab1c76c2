/*
 * Sends a finish request for a meeting to MeetingService.meetingFinish and reports the outcome to
 * a MeetingFinishListener. The user code from UserManager, meetingId and isMessage are sent in
 * that order, and isMessage passes through as an unchanged string. The enqueued clone is kept in
 * cloneCall so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingFinishModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingFinishModelImpl implements MeetingFinishModel {
    /**
     * Replaced on each finishMeeting call, so only the latest request can be cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void finishMeeting(Context context,String meetingId,String isMessage,final MeetingFinishListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        // The context is used only to look up the current user's code.
        Call<BaseResponseModel<Boolean>> call = service.meetingFinish(UserManager.sharedInstance().getUserCode(context),meetingId,isMessage);
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // On success only the body's msg is forwarded.
                listener.finishSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.finishFail(responseModel);
            }

            @Override
            public void onNetError() {
                // Network and system errors go to the shared IBaseListener callbacks, not to
                // finishFail.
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
        // Does nothing before any request or after a cancel.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingFinishListener extends IBaseListener {
        void finishSuc(String msg);
        void finishFail(RootResponseModel msg);
    }
}
