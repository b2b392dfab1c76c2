/*
 * Drives a document-tracking details screen. It runs three independent requests: verifying a name
 * and password, loading details for an id, and applying a status change to an id. Each request
 * shows progress, records its kind in `type` and calls its model, and every model callback hides
 * progress again. On a network or system error, a verify is retried from a dialog and a details
 * load from a full error layout. The status change gets no retry.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;
import com.evterel.oa.workspace.document.model.DocumentDetailsModel;
import com.evterel.oa.workspace.document.model.DocumentSpecialModel;
import com.evterel.oa.workspace.document.model.DocumentVerifyModel;
import com.evterel.oa.workspace.document.model.impl.DocumentDetailsModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentSpecialModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentVerifyModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentTrackDetailsPresenter;
import com.evterel.oa.workspace.document.view.DocumentTrackDetailsView;

public class DocumentTrackDetailsPresenterImpl extends DocumentTrackDetailsPresenter<DocumentTrackDetailsView> implements DocumentDetailsModelImpl.DocumentDetailsListener, DocumentVerifyModelImpl.DocumentVerifyListener, DocumentSpecialModelImpl.DocumentSpecialListener {
    private DocumentVerifyModel model = new DocumentVerifyModelImpl();
    private DocumentDetailsModel detailsModel = new DocumentDetailsModelImpl();
    private DocumentSpecialModel specialModel = new DocumentSpecialModelImpl();

    /**
     * These hold the last credentials only so that a retry can call `verify` again with the same
     * values.
     */
    private String name;
    private String password;
    /**
     * This is shared by `doSpecial` and `getDetails`, and either call overwrites it. A details
     * retry sends whichever id was stored last.
     */
    private String id;
    // Last request kind, used for retry: 1 = verify, 2 = details, 3 = special
    private int type;

    @Override
    public void verify(String name, String password) {
        this.name = name;
        this.password = password;
        // Progress is shown here and hidden in every callback of this request, including the error
        // handlers.
        v.showProgress();
        type = 1;
        model.verify(context, name, password, this);
    }

    @Override
    public void verifySuc(DocumentUserBean data) {
        v.hideProgress();
        v.onVerify(data);
    }

    @Override
    public void verifyFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void doSpecial(String id, String status) {
        this.id = id;
        // The error handlers have no branch for 3. A network or system failure here only hides
        // progress and offers no retry.
        type = 3;
        v.showProgress();
        specialModel.doSpecial(context, id, status, this);
    }

    @Override
    public void doSuccess(String message) {
        v.hideProgress();
        v.onSpecial(message);
    }

    @Override
    public void doFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getDetails(String id) {
        v.showProgress();
        this.id = id;
        type = 2;
        // The second argument is always passed as an empty string from this presenter.
        detailsModel.getDetails(context, id, "", this);
    }

    @Override
    public void getDocumentDetailsSuc(DocumentDetailsBean data) {
        v.hideProgress();
        // This clears an error layout left by an earlier failed details load before the new
        // details are shown.
        hideErrorPage();
        v.onDetails(data);
    }

    @Override
    public void getDocumentDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    verify(name, password);
                }
            });
        } else if (2 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id);
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if (1 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    verify(name, password);
                }
            });
        } else if (2 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id);
                }
            });
        }
    }

    @Override
    public void detachView() {
        model.cancelRequest();
        detailsModel.cancelRequest();
        specialModel.cancelRequest();
    }
}
