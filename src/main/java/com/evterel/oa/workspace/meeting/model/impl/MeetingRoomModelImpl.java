/*
 * Requests the list of meeting rooms for a start and end time and returns them to
 * MeetingRoomListener. Unlike the other meeting models, getRoomList takes no Context and sends no
 * user code. It clones the built call into cloneCall, enqueues it, and routes each callback
 * outcome to one listener method. cancelRequest stops only the most recently stored request.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomBean;
import com.evterel.oa.workspace.meeting.model.MeettingRoomModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingRoomModelImpl implements MeettingRoomModel {

    /**
     * Typed to a list response; it is replaced on every getRoomList call and is null before the
     * first.
     */
    Call<BaseResponseModel<List<MeetingRoomBean>>> cloneCall = null;

    @Override
    public void getRoomList(String startTime, String endTime,final MeetingRoomListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // Both times are passed through as strings exactly as given. This method does not parse or
        // check them.
        Call<BaseResponseModel<List<MeetingRoomBean>>> call = req.getRoom(startTime, endTime);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<MeetingRoomBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<MeetingRoomBean>>> response) {
                // Passes the List of rooms from the response's data field.
                listener.meetingRoomSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.meetingRoomFail(responseModel);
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
        // Skips the cancel when nothing has been requested yet or the stored call is already
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * meetingRoomSuc receives the room list directly; the error callbacks are inherited.
     */
    public interface MeetingRoomListener extends IBaseListener {
        void meetingRoomSuc(List<MeetingRoomBean> data);

        void meetingRoomFail(RootResponseModel model);
    }

}
