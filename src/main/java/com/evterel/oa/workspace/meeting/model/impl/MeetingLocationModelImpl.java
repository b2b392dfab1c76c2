/*
 * Fetches the location details of one meeting for the signed-in user and hands a LocationBean to
 * MeetingLocationListener. getMeetingLocation builds the call with the user code and meeting key,
 * keeps an unexecuted clone in cloneCall and enqueues it asynchronously. Responses go through
 * CusCallbackN, which splits them into success, failure, network error and system error.
 * cancelRequest stops whichever request was stored last.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.bean.LocationBean;
import com.evterel.oa.workspace.meeting.model.MeetingLocationModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingLocationModelImpl implements MeetingLocationModel {

    /**
     * Typed to the LocationBean response. It is overwritten on each fetch, so only the newest
     * request can be cancelled.
     */
    Call<BaseResponseModel<LocationBean>> cloneCall = null;

    @Override
    public void getMeetingLocation(Context context, String meetingKey, final MeetingLocationListener listener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // User code first, meeting key second, as the service method expects.
        Call<BaseResponseModel<LocationBean>> call = req.getLocation(UserManager.sharedInstance().getUserCode(context), meetingKey);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<LocationBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<LocationBean>> response) {
                // Unlike the Boolean-result models, this passes the response's data object, not
                // its message.
                listener.getLocationSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getLocationFail(responseModel);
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
        // Guards against a null field before the first fetch and against cancelling twice.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Callers receive either the location data or the failure model, plus the two error callbacks
     * inherited from IBaseListener.
     */
    public interface MeetingLocationListener extends IBaseListener {
        void getLocationSuc(LocationBean data);

        void getLocationFail(RootResponseModel model);


    }

}
