/*
 * Loads one meeting's details from MeetingService.getMeetingDetails for the current user and hands
 * the parsed MeetingDetailsBean to a MeetingDetailsListener. The user code from UserManager goes
 * first, followed by flag and meetingId unchanged. The request runs as an enqueued clone kept in
 * cloneCall so cancelRequest can stop it. Failures and errors follow the same routing as the other
 * meeting model implementations.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.model.MeetingDetailsModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingDetailsModelImpl implements MeetingDetailsModel {
    /**
     * Typed to MeetingDetailsBean, unlike the Boolean responses of the sibling models; it is
     * replaced on every call.
     */
    Call<BaseResponseModel<MeetingDetailsBean>> cloneCall = null;
    @Override
    public void getMeetingDetails(Context context,String flag,String meetingId,final MeetingDetailsListener listener) {
        MeetingService service = HttpManager.getInstance().req(MeetingService.class);
        // The context serves only to read the user code for the request.
        Call<BaseResponseModel<MeetingDetailsBean>> call = service.getMeetingDetails(UserManager.sharedInstance().getUserCode(context),flag, meetingId);
        cloneCall=call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MeetingDetailsBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<MeetingDetailsBean>> response) {
                // On success the listener receives the body's data object rather than msg.
                listener.getMeetingDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // The RootResponseModel is handed over unchanged so the caller can read the
                // failure.
                listener.getMeetingDetailsFail(responseModel);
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
        // Does nothing when no request has been made or the call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface MeetingDetailsListener extends IBaseListener {
        void getMeetingDetailsSuc(MeetingDetailsBean msg);
        void getMeetingDetailsFail(RootResponseModel msg);
    }
}
