/*
 * Sends a meeting form's fields to MeetingService.addMeeting and reports the result to a
 * MeetingAddListener. The current user's id from UserManager.Id() is inserted as the second
 * argument, right after meetingId. Every other argument is passed through unchanged and in the
 * same order. The request runs asynchronously through a clone stored in cloneCall, which
 * cancelRequest cancels if it is still live.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingAddModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingAddModelImpl implements MeetingAddModel {
    /**
     * Holds only the latest enqueued clone. A second addMeeting before the first returns
     * overwrites it, so cancelRequest then reaches only the newer request.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;
    @Override
    public void addMeeting(String meetingId,String id,  String name, String attend, String startTime, String endTime, String roomId, String meetingName,
                           String locationMeeting, String locationName, String deviation, String isNeed, String tableSign, String tableSignId, String back,String backId,
                           String voice, String drop, String tea, String chair, String needOther,String flow, String content, String isMessage, String files,String personEmail,String deptId,final MeetingAddListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        Call<BaseResponseModel<Boolean>> call = service.addMeeting(meetingId,UserManager.Id(),id, name, attend, startTime, endTime, roomId, meetingName,
             locationMeeting, locationName,  deviation, isNeed, tableSign, tableSignId, back,backId,
                 voice, drop, tea, chair, needOther,flow, content, isMessage, files,personEmail,deptId);
        // A Retrofit Call can run only once; the clone is a separate call for the same request,
        // and this clone is the one that is enqueued and later cancelled.
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
              // On success only the body's msg string is forwarded; the Boolean payload is not
              // read.
              listener.meetingAddSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.meetingAddFail(responseModel);
            }

            @Override
            public void onNetError() {
                // Network and system errors go to the shared IBaseListener callbacks instead of
                // meetingAddFail.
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
        // Does nothing if no request has started yet or the call was already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingAddListener extends IBaseListener {
        void meetingAddSuc(String msg);
        void meetingAddFail(RootResponseModel msg);
    }
}
