/*
 * Fetches one notice's detail address through NoticeService and passes the outcome to a
 * NoticeDetailsListener. On success the listener gets the response's data string. A
 * server-reported failure passes the RootResponseModel to onNoticeDetailsFail, and network or
 * system errors go to onNetErr or onSysErr. Only the latest request is kept in cloneCall, so
 * cancelRequest stops that one. An earlier request replaced by a new getDetails call is no longer
 * reachable.
 */
package com.evterel.oa.workspace.notice.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;
import com.evterel.oa.workspace.notice.model.NoticeDetailsModel;
import com.evterel.oa.workspace.notice.net.NoticeService;
import com.evterel.oa.workspace.notice.utils.HttpNoticeManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 公告详情：取回要在网页中打开的地址
 */
public class NoticeDetailsModelImpl implements NoticeDetailsModel {

    /**
     * Null until the first getDetails call, then overwritten by each later call.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void getDetails(Context context, NoticeDetailsReqBean item, final NoticeDetailsListener listener) {
        NoticeService service = HttpNoticeManager.getInstance().req(NoticeService.class);
        Call<BaseResponseModel<String>> call = service.getNoticeDetails(item);
        // The clone is the call that gets enqueued and stored, so it is the one cancelRequest can
        // reach.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                listener.onNoticeDetailsSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.onNoticeDetailsFail(model);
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
        // Cancels only a stored call that is not already cancelled; before any request this does
        // nothing.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface NoticeDetailsListener extends IBaseListener {
        /**
         * Receives the address carried in the response's data field.
         */
        void onNoticeDetailsSuc(String url);

        void onNoticeDetailsFail(RootResponseModel rootResponseModel);
    }
}
