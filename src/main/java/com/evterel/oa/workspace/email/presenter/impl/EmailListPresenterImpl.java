/*
 * Drives an email list screen: it loads four kinds of paged mail lists, sends a remark value for
 * selected mails, moves, deletes and permanently deletes them, and fetches a mail summary and a
 * department staff list, each through its own model that calls back into this class. The list and
 * mail-operation entry points first copy their arguments into fields and set the type code, then
 * call a private request method that reads only those fields. The error callbacks onSysErr and
 * onNetErr take no argument, so they read type to pick which request to repeat. Because of this,
 * the fields must still hold the last request's inputs when a retry fires. detachView cancels the
 * requests of all ten models.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentStaffModel;
import com.evterel.oa.workspace.document.model.impl.DocumentStaffModelImpl;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.bean.EmailItemBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.model.EmailDeleteModel;
import com.evterel.oa.workspace.email.model.EmailDraftModel;
import com.evterel.oa.workspace.email.model.EmailDustbinModel;
import com.evterel.oa.workspace.email.model.EmailListModel;
import com.evterel.oa.workspace.email.model.EmailModel;
import com.evterel.oa.workspace.email.model.EmailMoveModel;
import com.evterel.oa.workspace.email.model.EmailRemarkModel;
import com.evterel.oa.workspace.email.model.EmailSendModel;
import com.evterel.oa.workspace.email.model.EmailShiftDeleteModel;
import com.evterel.oa.workspace.email.model.impl.EmailDeleteModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailDraftModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailDustbinModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailListModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailMoveModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailRemarkModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailSenderModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailShiftDeleteModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailListPresenter;
import com.evterel.oa.workspace.email.view.EmailListView;

import java.util.List;

/**
 * Implements the listener interface of every model it creates and passes itself as the callback,
 * so each model's success and failure results come back to the methods below.
 */
public class EmailListPresenterImpl extends EmailListPresenter<EmailListView> implements EmailListModelImpl.EmailListListener, EmailSenderModelImpl.EmailSenderListener, EmailDraftModelImpl.EmailDraftListener, EmailDustbinModelImpl.EmailDustbinListener, EmailRemarkModelImpl.EmailRemarkListener, EmailMoveModelImpl.EmailMoveListener, EmailDeleteModelImpl.EmailDeleteListener, EmailShiftDeleteModelImpl.EmailShiftDeleteListener, EmailModelImpl.EmailListener, DocumentStaffModelImpl.DocumentStaffListener {

    private EmailListModel model;
    private EmailSendModel sendModel;
    private EmailDraftModel draftModel;
    private EmailDustbinModel dustbinModel;
    private EmailRemarkModel remarkModel;
    private EmailMoveModel moveModel;
    private EmailDeleteModel deleteModel;
    private EmailShiftDeleteModel shiftDeleteModel;
    private EmailModel unReadModel;
    private DocumentStaffModel staffModel;
    /**
     * page, pageSize and searchContent are shared by all four list requests. page is also checked
     * in the list callbacks, so a response is judged against the page most recently requested, not
     * the page it was fetched for.
     */
    private int page;
    private int pageSize;
    private String searchContent;
    /**
     * Set only by getInboxList and sent only with the inbox request.
     */
    private String roleId;
    /**
     * Selected mails for the remark, move, delete and permanent-delete requests. The list is
     * stored by reference and a retry rebuilds the id string from it, so changing its contents
     * before a retry changes what is sent.
     */
    private List<EmailItemBean> emailId;
    /**
     * Remark value sent by requestRemark.
     */
    private int remark;
    /**
     * Target folder sent by requestMove.
     */
    private int folder;
    /**
     * Scope argument of deleteEmail and shiftDeleteEmail, passed on unchanged to their models and
     * shared by both.
     */
    private int emailType;
    //操作类型 删除，移动等作用的范围 - 收件箱，发件箱，草稿箱，
    private int type;

    /**
     * Creates all ten models up front. None of them gets the context here; it is passed with each
     * request instead.
     */
    public EmailListPresenterImpl() {
        model = new EmailListModelImpl();
        sendModel = new EmailSenderModelImpl();
        draftModel = new EmailDraftModelImpl();
        dustbinModel = new EmailDustbinModelImpl();
        remarkModel = new EmailRemarkModelImpl();
        moveModel = new EmailMoveModelImpl();
        deleteModel = new EmailDeleteModelImpl();
        shiftDeleteModel = new EmailShiftDeleteModelImpl();
        unReadModel = new EmailModelImpl();
        staffModel = new DocumentStaffModelImpl();
    }

    /**
     * The department argument becomes the search text, and type 1 marks the inbox list as the
     * request to repeat on an error.
     */
    @Override
    public void getInboxList(int page, int pageSize, String department, String roleId) {
        this.page = page;
        this.pageSize = pageSize;
        this.searchContent = department;
        this.roleId = roleId;
        type = 1;
        requestReceive();
    }

    /**
     * Shows progress before the call; the matching hideProgress comes from the success, failure or
     * error callback.
     */
    private void requestReceive() {
        v.showProgress();
        model.getEmailList(context, page, pageSize, searchContent, roleId, this);
    }

    /**
     * An empty result counts as no data only on the first page. With page 1 and a null or empty
     * list, onNullData runs; with page 2 and an empty list, the data still goes to emailListData.
     */
    @Override
    public void getEmailListSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        if (page == 1 && (data == null || data.getData() == null || data.getData().size() == 0)) {
            v.onNullData();
        } else {
            v.hideNullMessgeLayout();
            v.emailListData(data);
        }
    }

    /**
     * Only toasts the server message. Unlike the error callbacks, it offers no retry and calls no
     * list method.
     */
    @Override
    public void getEmailListFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Same flow as the inbox, but with type 2 and no roleId. A roleId from an earlier inbox call
     * stays in the field but is not sent.
     */
    @Override
    public void getSendList(int page, int pageSize, String department) {
        this.page = page;
        this.pageSize = pageSize;
        this.searchContent = department;
        type = 2;
        requestSend();
    }

    private void requestSend() {
        v.showProgress();
        sendModel.getEmailSenderList(context, page, pageSize, searchContent, this);
    }

    /**
     * Same empty-state rule as getEmailListSuc, keyed on the shared page field.
     */
    @Override
    public void getEmailSenderSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        if (page == 1 && (data == null || data.getData() == null || data.getData().size() == 0)) {
            v.onNullData();
        } else {
            v.hideNullMessgeLayout();
            v.emailListData(data);
        }
    }

    @Override
    public void getEmailSendrFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Drafts use type 3; the callbacks and retry follow the inbox pattern.
     */
    @Override
    public void getDraftList(int page, int pageSize, String department) {
        this.page = page;
        this.pageSize = pageSize;
        this.searchContent = department;
        type = 3;
        requestDraft();
    }

    private void requestDraft() {
        v.showProgress();
        draftModel.getDraftData(context, page, pageSize, searchContent, this);
    }

    @Override
    public void getEmailDraftSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        if (page == 1 && (data == null || data.getData() == null || data.getData().size() == 0)) {
            v.onNullData();
        } else {
            v.hideNullMessgeLayout();
            v.emailListData(data);
        }
    }

    @Override
    public void getEmailDraftFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Dustbin list, type 4, the highest code the full-screen error layouts can repeat.
     */
    @Override
    public void getDustbinList(int page, int pageSize, String department) {
        this.page = page;
        this.pageSize = pageSize;
        this.searchContent = department;
        type = 4;
        requestDustbin();
    }

    private void requestDustbin() {
        v.showProgress();
        dustbinModel.getDustbinData(context, page, pageSize, searchContent, this);
    }

    @Override
    public void getEmailDustbinSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        if (page == 1 && (data == null || data.getData() == null || data.getData().size() == 0)) {
            v.onNullData();
        } else {
            v.hideNullMessgeLayout();
            v.emailListData(data);
        }
    }

    @Override
    public void getEmailDustbinFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Type 5 sends errors to a retry dialog instead of the full-screen layout.
     */
    @Override
    public void remarkEmail(List<EmailItemBean> emailId, int remark) {
        this.emailId = emailId;
        this.remark = remark;
        type = 5;
        requestRemark();
    }

    /**
     * Adds a comma after each id, so ids 12 and 15 give "12,15," and an empty list gives an empty
     * string. emailId must not be null because its size is read. The move and delete requests
     * build their id strings the same way.
     */
    private void requestRemark() {
        v.showProgress();
        StringBuilder emailStr = new StringBuilder();
        for (int i = 0; i < emailId.size(); i++) {
            emailStr.append(emailId.get(i).getId()).append(",");
        }
        remarkModel.remarkEmail(context, emailStr.toString(), remark, this);
    }

    /**
     * The string argument is ignored. Completion is reported through remarkEmailSuc, which the
     * move and delete callbacks also use.
     */
    @Override
    public void emailRemarkSuc(String str) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.remarkEmailSuc();
    }

    @Override
    public void emailRemarkFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Type 6; the stored list and folder let requestMove resend the same move.
     */
    @Override
    public void moveEmail(List<EmailItemBean> data, int folder) {
        emailId = data;
        this.folder = folder;
        type = 6;
        requestMove();
    }

    private void requestMove() {
        v.showProgress();
        StringBuilder emailStr = new StringBuilder();
        for (int i = 0; i < emailId.size(); i++) {
            emailStr.append(emailId.get(i).getId()).append(",");
        }
        // The argument order differs from the remark call: ids, folder, then context.
        moveModel.moveEmail(emailStr.toString(), folder, context, this);
    }

    /**
     * Shows the server's message string before reporting completion.
     */
    @Override
    public void moveEmailSuc(String str) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(str);
        v.remarkEmailSuc();
    }

    @Override
    public void moveEmailFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * The type parameter shadows the field, so it is saved into emailType while this.type is set
     * to 7 for error routing.
     */
    @Override
    public void deleteEmail(List<EmailItemBean> data, int type) {
        emailId = data;
        emailType = type;
        this.type = 7;
        requestDelete();
    }

    private void requestDelete() {
        v.showProgress();
        StringBuilder emailStr = new StringBuilder();
        for (int i = 0; i < emailId.size(); i++) {
            emailStr.append(emailId.get(i).getId()).append(",");
        }
        deleteModel.deleteEmail(emailStr.toString(), emailType, context, this);
    }

    @Override
    public void deleteEmailSuc(String str) {
        v.hideProgress();
        v.toast(str);
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.remarkEmailSuc();
    }

    @Override
    public void deleteEmailFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Mirrors deleteEmail with type 8 and the permanent-delete model. emailType is shared, so the
     * field always holds the scope from the later of the two calls.
     */
    @Override
    public void shiftDeleteEmail(List<EmailItemBean> data, int type) {
        emailId = data;
        emailType = type;
        this.type = 8;
        requestShiftDelete();
    }

    private void requestShiftDelete() {
        v.showProgress();
        StringBuilder emailStr = new StringBuilder();
        for (int i = 0; i < emailId.size(); i++) {
            emailStr.append(emailId.get(i).getId()).append(",");
        }
        shiftDeleteModel.shiftDeleteEmail(emailStr.toString(), context, emailType, this);
    }

    @Override
    public void shiftDeleteSuc(String str) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(str);
        v.remarkEmailSuc();
    }

    @Override
    public void shiftDeleteFail(RootResponseModel bean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(bean.msg);
    }

    /**
     * Type 9. Unlike the other requests it shows no progress indicator, though the error callbacks
     * still call hideProgress.
     */
    @Override
    public void getEmailHome() {
        type = 9;
        getUnReadRequest();
    }

    private void getUnReadRequest() {
        unReadModel.getEmailHome(context, this);
    }

    /**
     * Passes the summary straight on without touching progress or error layouts.
     */
    @Override
    public void getEmailHomeSuc(EmailBean data) {
        v.emailData(data);
    }

    /**
     * Failure is ignored: no message and no layout change.
     */
    @Override
    public void getEmailHomeFail(RootResponseModel bean) {
    }

    /**
     * type holds the kind of the latest request: 1 inbox, 2 send list, 3 drafts, 4 dustbin, 5
     * remark, 6 move, 7 delete, 8 permanent delete, 9 summary. Codes 5 to 9 get a dialog whose
     * button dismisses it and resends. Any other value, including the initial 0, gets the
     * full-screen error layout.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        if (type == 5) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRemark();
                }
            });
        } else if (type == 6) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestMove();
                }
            });
        } else if (type == 7) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestDelete();
                }
            });
        } else if (type == 8) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestShiftDelete();
                }
            });
        } else if (type == 9) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getUnReadRequest();
                }
            });
        } else {
            // The click reads type when it is pressed, not when the error happened, so a request
            // started in between decides what is repeated. With type 0 the click does nothing.
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside this listener v is the clicked View, but the request methods called
                    // here use the presenter's own field.
                    if (1 == type) {
                        requestReceive();
                    } else if (2 == type) {
                        requestSend();
                    } else if (3 == type) {
                        requestDraft();
                    } else if (4 == type) {
                        requestDustbin();
                    }
                }
            });
        }
    }

    /**
     * Does not set type or show progress, so an error here is routed by whatever code the previous
     * request left in type.
     */
    @Override
    public void getStaff() {
        staffModel.getDept(context, this);
    }

    @Override
    public void onStaffSuc(List<DocumentDeptItemBean> data) {
        v.onStaff(data);
    }

    /**
     * Only toasts; progress and error layouts are left untouched.
     */
    @Override
    public void onStaffFail(RootResponseModel bean) {
        v.toast(bean.msg);
    }


    /**
     * Same routing as onSysErr, using network-error dialogs and the network layout. Each branch
     * retries from the stored fields.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if (type == 5) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRemark();
                }
            });
        } else if (type == 6) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestMove();
                }
            });
        } else if (type == 7) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestDelete();
                }
            });
        } else if (type == 8) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestShiftDelete();
                }
            });
        } else if (type == 9) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getUnReadRequest();
                }
            });
        } else {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (1 == type) {
                        requestReceive();
                    } else if (2 == type) {
                        requestSend();
                    } else if (3 == type) {
                        requestDraft();
                    } else if (4 == type) {
                        requestDustbin();
                    }
                }
            });
        }
    }

    /**
     * Detaches first, then asks each of the ten models to cancel its request.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        sendModel.cancelRequest();
        draftModel.cancelRequest();
        dustbinModel.cancelRequest();
        remarkModel.cancelRequest();
        moveModel.cancelRequest();
        deleteModel.cancelRequest();
        shiftDeleteModel.cancelRequest();
        unReadModel.cancelRequest();
        staffModel.cancelRequest();
    }
}
