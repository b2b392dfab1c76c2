/*
 * Fetches one page of tracked documents for a search term and passes the items to the view. The
 * term and page are kept in fields so that a network or system error layout can replay the same
 * request when clicked.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.model.DocumentTrackModel;
import com.evterel.oa.workspace.document.model.impl.DocumentTrackModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentTrackPresenter;
import com.evterel.oa.workspace.document.view.DocumentTrackView;

import java.util.List;

public class DocumentTrackPresenterImpl extends DocumentTrackPresenter<DocumentTrackView> implements DocumentTrackModelImpl.DocumentTrackListener {
    private DocumentTrackModel model = new DocumentTrackModelImpl();
    private int page = 1;
    private String search;

    @Override
    public void getDocumentTrack(String search, int page) {
        // Progress is shown before the request, and each of the four callbacks hides it again.
        v.showProgress();
        this.page = page;
        this.search = search;
        model.getDocumentTrack(context, search, page, this);
    }

    @Override
    public void onDocumentTrackSuc(List<DocumentBean.DocumentItemBean> data) {
        v.hideProgress();
        // This removes a retry layout left by an earlier failure before the list is updated.
        hideErrorPage();
        v.onDocumentTract(data);
    }

    @Override
    public void onDocumentTrackFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDocumentTrack(search, page);
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDocumentTrack(search, page);
            }
        });
    }

    @Override
    public void detachView() {
        model.cancelRequest();
    }
}
