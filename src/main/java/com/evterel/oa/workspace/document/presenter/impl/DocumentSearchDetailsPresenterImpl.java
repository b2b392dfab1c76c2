/*
 * Backs a search details screen that loads a document, verifies a user name and password, and runs
 * a special status action, each through its own model. Each request stores its arguments and a
 * type code (1 details, 2 verify, 3 special) so the shared onNetErr and onSysErr callbacks can
 * repeat it. Only details and verify have retry branches; after a special-action error the
 * handlers just hide progress. detachView cancels all three models.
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
import com.evterel.oa.workspace.document.presenter.DocumentSearchDetailsPresenter;
import com.evterel.oa.workspace.document.view.DocumentSearchDetailsView;

public class DocumentSearchDetailsPresenterImpl extends DocumentSearchDetailsPresenter<DocumentSearchDetailsView> implements DocumentDetailsModelImpl.DocumentDetailsListener,DocumentVerifyModelImpl.DocumentVerifyListener, DocumentSpecialModelImpl.DocumentSpecialListener {
    private DocumentDetailsModel model = new DocumentDetailsModelImpl();
    private DocumentVerifyModel verifyModel = new DocumentVerifyModelImpl();
    private DocumentSpecialModel specialModel = new DocumentSpecialModelImpl();
    private String id;
    /**
     * Type code of the last request. It is 0 before any request, and for 0 or 3 the error handlers
     * do nothing beyond hiding progress.
     */
    private int type;
    private String status;
    private String name;
    private String password;
    @Override
    public void getDetails(String id1) {
        this.id=id1;
        this.type=1;
        v.showProgress();
        // Here the error page is cleared when the load starts rather than on success, so a retry
        // removes the error layout before the new result arrives.
        hideErrorPage();
        // An empty status string is always sent for this load.
        model.getDetails(context,id1,"",this);
    }

    @Override
    public void getDocumentDetailsSuc(DocumentDetailsBean data) {
        v.hideProgress();
        v.onDetails(data);
    }

    @Override
    public void getDocumentDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void doSpecial(String id1, String status1) {
        // Overwrites the saved id, so a details retry after this call uses id1.
        this.id=id1;
        this.status=status1;
        this.type=3;
        v.showProgress();
        specialModel.doSpecial(context,id1, status1, this);
    }

    @Override
    public void doSuccess(String msg) {
        v.hideProgress();
        v.onSpecial(msg);
    }

    @Override
    public void doFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void verify(String username1, String password1) {
        // Credentials are held only so the verify error dialogs can resend them.
        this.name=username1;
        this.password=password1;
        v.showProgress();
        this.type=2;
        verifyModel.verify(context,username1, password1,this);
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
    public void onNetErr() {
        v.hideProgress();
        // A details failure uses the full-page layout, which reloads by the saved id. A verify
        // failure uses a dialog whose button resends the saved credentials.
        if(1==type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id);
                }
            });
        }else if(2==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    verify(name,password);
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // Same branches as onNetErr, with the system-error layout and dialog.
        if(1==type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id);
                }
            });
        }else if(2==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    verify(name,password);
                }
            });

        }
    }

    @Override
    public void detachView() {
        // Cancels all three models, since the last request may belong to any of them.
        model.cancelRequest();
        verifyModel.cancelRequest();
        specialModel.cancelRequest();
    }
}
