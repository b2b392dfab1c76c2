/*
 * Loads a notice's details through NoticeDetailsModel and hands the outcome to NoticeDetailsView.
 * getUrl shows progress, stores the request bean and starts the model call with this presenter as
 * listener. Each callback hides progress first. On success the returned string goes to the view, a
 * server failure shows its message as a toast, and network or system errors show a layout whose
 * click repeats the request. detachView cancels the pending model request.
 */
package com.evterel.oa.workspace.notice.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;
import com.evterel.oa.workspace.notice.model.NoticeDetailsModel;
import com.evterel.oa.workspace.notice.model.impl.NoticeDetailsModelImpl;
import com.evterel.oa.workspace.notice.presenter.NoticeDetailsPresenter;
import com.evterel.oa.workspace.notice.view.NoticeDetailsView;

public class NoticeDetailsPresenterImpl extends NoticeDetailsPresenter<NoticeDetailsView> implements NoticeDetailsModelImpl.NoticeDetailsListener {

    private NoticeDetailsReqBean item;
    private NoticeDetailsModel detailsModel = new NoticeDetailsModelImpl();

    @Override
    public void getUrl(NoticeDetailsReqBean item) {
        v.showProgress();
        // Kept so the retry click listeners below can send the identical request again.
        this.item = item;
        hideErrorPage();
        detailsModel.getDetails(context, item, this);
    }

    @Override
    public void onNoticeDetailsSuc(String url) {
        v.hideProgress();
        v.onData(url);
    }

    @Override
    public void onNoticeDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUrl(item);
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUrl(item);
            }
        });
    }

    @Override
    public void detachView() {
        detailsModel.cancelRequest();
    }
}
