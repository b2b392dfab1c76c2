/*
 * Signs the current user in to a meeting through MeetingService and reports the outcome to
 * MeetingSignListener. onMeetingSign looks up the user code through UserManager, builds the call
 * with the meeting key, then enqueues a clone that it keeps in cloneCall. The four callback
 * branches each forward to one listener method. cancelRequest uses the same field, so it can stop
 * only the latest sign-in request.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingSignModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingSignModelImpl implements MeetingSignModel {

    /**
     * Overwritten by every onMeetingSign call; it stays null until the first one.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void onMeetingSign(Context context, String meetingKey, final MeetingSignListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // User code first, then the meeting key.
        Call<BaseResponseModel<Boolean>> call = req.signMeeting(UserManager.sharedInstance().getUserCode(context), meetingKey);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The server's msg text is forwarded; the Boolean data in the body is not read.
                listener.onSignSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onSignFail(responseModel);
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
        // The null check handles a cancel before any sign-in; the isCanceled check avoids
        // cancelling twice.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Beyond the success and failure methods, implementers must also handle onNetErr and onSysErr
     * from IBaseListener.
     */
    public interface MeetingSignListener extends IBaseListener {
        void onSignSuc(String msg);

        void onSignFail(RootResponseModel responseModel);
    }

}
