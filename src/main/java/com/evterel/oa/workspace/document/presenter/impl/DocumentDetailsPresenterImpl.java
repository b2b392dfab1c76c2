/*
 * Drives a document details screen that can load a document, sign, send it on in the flow, mark it
 * done and allocate it, each through its own model. Every request method records a type code (1
 * details, 2 sign, 3 flow, 4 done, 5 allocation) and copies its arguments into fields before
 * calling its model. This lets onNetErr and onSysErr, which all five models share, rebuild the
 * last request for a retry. A details error gets a full-page layout and the others get a dialog.
 * detachView cancels all five models.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.model.DocumentAllocationModel;
import com.evterel.oa.workspace.document.model.DocumentDetailsModel;
import com.evterel.oa.workspace.document.model.DocumentDoneModel;
import com.evterel.oa.workspace.document.model.DocumentFlowModel;
import com.evterel.oa.workspace.document.model.DocumentSignModel;
import com.evterel.oa.workspace.document.model.impl.DocumentAllocationModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentDetailsModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentDoneModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentFlowModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentSignModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentDetailsPresenter;
import com.evterel.oa.workspace.document.view.DocumentDetailsView;

public class DocumentDetailsPresenterImpl extends DocumentDetailsPresenter<DocumentDetailsView> implements DocumentDetailsModelImpl.DocumentDetailsListener,DocumentSignModelImpl.DocumentSignListener, DocumentFlowModelImpl.DocumentFlowListener,DocumentDoneModelImpl.DocumentDoneListener,DocumentAllocationModelImpl.DocumentAllocationListener {
    private DocumentDetailsModel model = new DocumentDetailsModelImpl();
    private DocumentSignModel signModel = new DocumentSignModelImpl();
    private DocumentFlowModel flowModel = new DocumentFlowModelImpl();
    private DocumentDoneModel doneModel = new DocumentDoneModelImpl();
    private DocumentAllocationModel allocationModel = new DocumentAllocationModelImpl();
    /**
     * The fields below hold the arguments of the most recent request of each kind. id and copied
     * are shared between operations, so whichever request set them last decides what a retry
     * sends.
     */
    private String id;
    /**
     * Type code of the most recently started request. It stays 0 until the first request, and an
     * error callback arriving then only hides progress.
     */
    private int type;
    private String password;
    private String user;
    private String copied;
    private String isManager;
    private String next;
    private String message;
    private String addFile;
    private String fileId;
    private String changeAll;
    private String changeItem;
    private String status;
    @Override
    public void getDetails(String id,String status) {
        v.showProgress();
        this.id=id;
        this.type=1;
        // Status is passed through to the model and saved so a retry sends the same id and status
        // pair.
        this.status=status;
        model.getDetails(context,id,status,this);
    }

    @Override
    public void getDocumentDetailsSuc(DocumentDetailsBean data) {
        v.hideProgress();
        // Clears an error layout left by an earlier failed load, so a successful retry shows the
        // content.
        hideErrorPage();
        v.onDetails(data);
    }

    @Override
    public void getDocumentDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void sign(String user1, String password1) {
        type=2;
        // Credentials are kept in fields only so the error dialogs can resend them.
        user=user1;
        password=password1;
        v.showProgress();
        signModel.signDocument(user1,password1,this);
    }

    @Override
    public void signDocumentSuc(String date) {
        v.hideProgress();
        // Passes the signing result string on unchanged; nothing is stored.
        v.onSignData(date);
    }

    @Override
    public void signDocumentFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void flow(String id1, String copied1, String isManager1, String next1, String message1, String addFile1, String fileId1, String changeAll1, String changeItem1) {
        // All nine arguments are saved because a retry after an error calls flow again with
        // exactly these values.
        type=3;
        this.id=id1;
        this.copied=copied1;
        this.isManager=isManager1;
        this.next=next1;
        this.message=message1;
        this.addFile=addFile1;
        this.fileId=fileId1;
        this.changeAll=changeAll1;
        this.changeItem=changeItem1;
        v.showProgress();
        flowModel.flow(context, id1, copied1, isManager1, next1, message1, addFile1, fileId1, changeAll1, changeItem1, this);
    }

    @Override
    public void flowSuc(String message) {
        v.hideProgress();
        v.onFlow(message);
    }

    @Override
    public void flowFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void doneDocument(String id,String status) {
        v.showProgress();
        this.id=id;
        this.type=4;
        this.status=status;
        doneModel.doneDocument(context,id,status,this);
    }

    @Override
    public void onDocumentDoneSuc(String message) {
        // Unlike the other success paths, the server's message is toasted here before progress is
        // hidden, and then onDoneDocument is called.
        v.toast(message);
        v.hideProgress();
        v.onDoneDocument();
    }

    @Override
    public void onDocumentDoneFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void allocationDocument(String userId,String formalId) {
        type=5;
        // formalId is stored in id and userId in copied, and the model is called with those
        // fields. The retry branches pass them back in the same order: copied as userId and id as
        // formalId.
        this.id=formalId;
        this.copied=userId;
        v.showProgress();
        allocationModel.allocation(copied,id,this);
    }

    @Override
    public void onAllocationSuc(String message) {
        v.hideProgress();
        v.toast(message);
        // Shows the server message, then signals that allocation finished.
        v.onAllocation();
    }

    @Override
    public void onAllocationFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // The retry chosen depends only on type, that is, on the request started last, not on
        // which model reported the error.
        if(1==type){
            // A details failure gets the full-page error layout, whose click reloads with the
            // saved id and status.
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id,status);
                }
            });
        }else  if(2==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses the dialog, then resends the saved credentials; the flow, done and
                    // allocation branches below follow the same pattern.
                    dialog.dismiss();
                    sign(user,password);
                }
            });
        }else  if(3==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    flow(id,copied,isManager,next,message,addFile,fileId,changeAll,changeItem);
                }
            });
        }else  if(4==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    doneDocument(id,status);
                }
            });
        }else  if(5==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    allocationDocument(copied,id);
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // Mirrors onNetErr branch for branch, only with the system-error layout and dialog.
        if(1==type){
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetails(id,status);
                }
            });
        }else  if(2==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    sign(user,password);
                }
            });

        }else  if(3==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    flow(id,copied,isManager,next,message,addFile,fileId,changeAll,changeItem);
                }
            });
        }else  if(4==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    doneDocument(id,status);
                }
            });
        }else  if(5==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    allocationDocument(copied,id);
                }
            });
        }
    }

    @Override
    public void detachView() {
        // Cancels every model, since any of them may have a request in flight on detach.
        model.cancelRequest();
        signModel.cancelRequest();
        flowModel.cancelRequest();
        doneModel.cancelRequest();
        allocationModel.cancelRequest();
    }
}
