/*
 * Loads one page of meetings for the signed-in user, filtered by date and state, and passes the
 * resulting MeetingBean to MeetingListListener. getMeetingList always requests pages of size 10,
 * clones the call into cloneCall and enqueues the clone. The callback sends success data, failure
 * models and the two error kinds to the listener. cancelRequest cancels only the request stored
 * last, so a fast page change leaves older requests running.
 */
package com.evterel.oa.workspace.meeting.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.model.MeetingModel;
import com.evterel.oa.workspace.meeting.net.MeetingService;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingModelImpl implements MeetingModel {

    /**
     * Null before the first list request, then replaced by each new page request.
     */
    Call<BaseResponseModel<MeetingBean>> cloneCall = null;
    @Override
    public void getMeetingList(Context context, String date, String state, int page, final MeetingListListener listListener) {
        MeetingService req = HttpManager.getInstance().req(MeetingService.class);
        // Arguments are date, user code, state, page and a fixed page size of 10. Callers choose
        // which page to load but never its size.
        Call<BaseResponseModel<MeetingBean>> call = req.getMeetingList(date,
                UserManager.sharedInstance().getUserCode(context),
                state, page, 10);

        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<MeetingBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<MeetingBean>> response) {
                // Hands over the data field, a MeetingBean that holds whatever the server returned
                // for this page.
                listListener.getMeetingListSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listListener.getMeetingListFail(responseModel);
            }

            @Override
            public void onNetError() {
                listListener.onNetErr();
            }

            @Override
            public void onSysError() {
                listListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Cancels the stored page request only if one exists and it has not already been
        // cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }



    /**
     * Success receives the page data and failure the raw response model; network and system errors
     * come from IBaseListener.
     */
    public interface MeetingListListener extends IBaseListener {

        public void getMeetingListSuc(MeetingBean data);

        public void getMeetingListFail(RootResponseModel model);


    }

}
