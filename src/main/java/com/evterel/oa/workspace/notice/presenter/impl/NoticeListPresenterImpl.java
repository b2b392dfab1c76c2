/*
 * Loads the notice list through NoticeListModel and pushes the result to NoticeListView.
 * getNoticeList records the request bean, shows progress and clears any error page before calling
 * the model with this presenter as listener. Each callback hides progress, then acts on the
 * result. Success passes the list on, a server failure is logged and shown as a toast, and network
 * or system errors show a layout whose click runs getNoticeList again with the stored bean.
 * detachView cancels the model's request.
 */
package com.evterel.oa.workspace.notice.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;
import com.evterel.oa.workspace.notice.model.NoticeListModel;
import com.evterel.oa.workspace.notice.model.impl.NoticeListModelImpl;
import com.evterel.oa.workspace.notice.presenter.NoticeListPresenter;
import com.evterel.oa.workspace.notice.view.NoticeListView;

import java.util.List;

public class NoticeListPresenterImpl extends NoticeListPresenter<NoticeListView> implements NoticeListModelImpl.NoticeListListener {
    private NoticeListReqBean item;
    private NoticeListModel model = new NoticeListModelImpl();
    @Override
    public void getNoticeList(NoticeListReqBean item) {
        // Stored before the call so the retry listeners resend the latest parameters.
        this.item = item;
        v.showProgress();
        hideErrorPage();
        model.getNoticeList(context, item, this);
    }

    @Override
    public void getNoticeSuc(List<NoticeListBean> data) {
        v.hideProgress();
        v.onNoticeList(data);
    }

    @Override
    public void getNoticeFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        // Logs the whole response through toString, while the user only sees msg.
        LogUtils.e("============="+rootResponseModel.toString());
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNoticeList(item);
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNoticeList(item);
            }
        });
    }

    @Override
    public void detachView() {
        model.cancelRequest();
    }
}
