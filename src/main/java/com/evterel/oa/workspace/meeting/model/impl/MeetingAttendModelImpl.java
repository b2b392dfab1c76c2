/*
 * Sends an attend request for a meeting, with type, content and file paths, to
 * MeetingService.attendMeeting and relays the outcome to a MeetingAttendListener. The user code
 * read from UserManager through the given Context goes first in the request. The enqueued clone is
 * kept in cloneCall so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingAttendModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingAttendModelImpl implements MeetingAttendModel {
    /**
     * Replaced on each attendMeeting call, so only the latest request can be cancelled.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void attendMeeting(Context context, String type, String meetingId, String content, String filePaths, final MeetingAttendListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        // The context is used only to read the user code; the other arguments pass through
        // unchanged.
        Call<BaseResponseModel<Boolean>> call = service.attendMeeting(UserManager.sharedInstance().getUserCode(context),type, meetingId, content,filePaths);
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // On success only the body's msg is forwarded.
                listener.attendSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // The RootResponseModel is handed to the listener unchanged.
                listener.attendFail(responseModel);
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
        // Does nothing before the first request or after a cancel.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingAttendListener extends IBaseListener {
        void attendSuc(String msg);
        void attendFail(RootResponseModel msg);
    }
}
