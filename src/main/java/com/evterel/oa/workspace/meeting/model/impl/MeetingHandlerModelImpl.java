/*
 * Deletes a meeting handler entry through MeetingService and reports the result to
 * MeetingHandlerDeleteListener. deleteHandler enqueues a clone of the built call and stores it in
 * cloneCall, which cancelRequest later reads. Success delivers the server message, business
 * failure delivers the whole response model, and network and system errors go to the inherited
 * listener callbacks.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.model.MeetingHandlerDeleteModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingHandlerModelImpl implements MeetingHandlerDeleteModel {

    /**
     * Holds only the latest delete request; it is replaced on every deleteHandler call and stays
     * null before the first one.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void deleteHandler(Context context, String params, final MeetingHandlerDeleteListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // Argument order differs from the other meeting calls: params comes first, then the code
        // of the signed-in user.
        Call<BaseResponseModel<Boolean>> call = req.deleteHandler(params, UserManager.sharedInstance().getUserCode(context));

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // Gives the listener the response's msg field, not its Boolean data.
                listener.deleteMeetingSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.deleteMeetingFail(responseModel);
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
        // Does nothing if no request has started or the stored call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Failure receives the full RootResponseModel, so the listener can inspect more than the
     * message.
     */
    public interface MeetingHandlerDeleteListener extends IBaseListener {
        void deleteMeetingSuc(String data);

        void deleteMeetingFail(RootResponseModel model);
    }
}
