/*
 * Loads one document's details for a check screen and passes the model's callbacks on to the
 * screen. getDetails remembers the id so the network and system error layouts can repeat the same
 * request, always with an empty status string. Success clears any error page before the data is
 * delivered. A server-reported failure only shows its message. detachView cancels the outstanding
 * request.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.model.DocumentDetailsModel;
import com.evterel.oa.workspace.document.model.impl.DocumentDetailsModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentCheckPresenter;
import com.evterel.oa.workspace.document.view.DocumentCheckView;

public class DocumentCheckPresenterImpl extends DocumentCheckPresenter<DocumentCheckView> implements DocumentDetailsModelImpl.DocumentDetailsListener{

    private DocumentDetailsModel model = new DocumentDetailsModelImpl();
    private String id;

    @Override
    public void getDetails(String id) {
        v.showProgress();
        // Kept so the retry click listeners below can repeat the request after an error.
        this.id=id;
        model.getDetails(context,id,"",this);
    }

    @Override
    public void getDocumentDetailsSuc(DocumentDetailsBean data) {
        v.hideProgress();
        hideErrorPage();
        v.onDetails(data);
    }

    @Override
    public void getDocumentDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        // A failure reported by the server only shows its message; no error layout or retry is
        // offered for it.
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetails(id);
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetails(id);
            }
        });
    }

    @Override
    public void detachView() {
        model.cancelRequest();
    }
}
