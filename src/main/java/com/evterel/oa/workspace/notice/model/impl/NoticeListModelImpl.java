/*
 * Requests one page of notices with a NoticeListReqBean and passes the outcome to a
 * NoticeListListener. The data list goes to getNoticeSuc, a server-reported failure model goes to
 * getNoticeFail, and network or system errors go to onNetErr or onSysErr. cloneCall holds only the
 * most recent request, so cancelRequest stops that one. Calling getNoticeList again before the
 * first request finishes leaves the first request out of reach.
 */
package com.evterel.oa.workspace.notice.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;
import com.evterel.oa.workspace.notice.model.NoticeListModel;
import com.evterel.oa.workspace.notice.net.NoticeService;
import com.evterel.oa.workspace.notice.utils.HttpNoticeManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 通知公告列表
 */
public class NoticeListModelImpl implements NoticeListModel {

    /**
     * Null until the first request; each getNoticeList call overwrites it.
     */
    Call<BaseResponseModel<List<NoticeListBean>>> cloneCall = null;

    @Override
    public void getNoticeList(Context context, NoticeListReqBean item, final NoticeListListener listener) {
        NoticeService service = HttpNoticeManager.getInstance().req(NoticeService.class);
        Call<BaseResponseModel<List<NoticeListBean>>> call = service.getNoticeList(item);
        // The clone is what gets enqueued and stored, so cancelRequest acts on the same call that
        // is running.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<NoticeListBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<NoticeListBean>>> response) {
                // The list is passed on just as it came in the response body.
                listener.getNoticeSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel model) {
                listener.getNoticeFail(model);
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
        // Does nothing before any request or when the stored call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface NoticeListListener extends IBaseListener {
        void getNoticeSuc(List<NoticeListBean> data);

        void getNoticeFail(RootResponseModel rootResponseModel);
    }
}
