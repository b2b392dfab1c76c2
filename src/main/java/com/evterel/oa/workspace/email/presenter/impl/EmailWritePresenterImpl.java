/*
 * Drives the compose screen: sending a mail, saving it as a draft, and loading the department and
 * staff list used to pick recipients. sendEmail and saveDraft copy their arguments into fields and
 * set requestType (1 send, 2 draft) before calling private request methods. Those methods read
 * only the fields, so the error dialogs can retry the same request. getStaffId turns recipient
 * lists into id strings. The option flags go into type, built by checkConfirm for sends and by
 * draftRequest for drafts. Model callbacks hide progress and report to EmailWriteView, and
 * detachView cancels all three models.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentStaffModel;
import com.evterel.oa.workspace.document.model.impl.DocumentStaffModelImpl;
import com.evterel.oa.workspace.email.model.EmailSaveDraftModel;
import com.evterel.oa.workspace.email.model.EmailWriteModel;
import com.evterel.oa.workspace.email.model.impl.EmailSaveDraftModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailWriteModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailWritePresenter;
import com.evterel.oa.workspace.email.view.EmailWriteView;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.List;

public class EmailWritePresenterImpl extends EmailWritePresenter<EmailWriteView> implements
        EmailWriteModelImpl.EmailWriteListener, EmailSaveDraftModelImpl.SaveDraftListener,
        DocumentStaffModelImpl.DocumentStaffListener{

    /**
     * type is a flag string rebuilt for each request. For example, a send with receipt and fire set
     * gives "1;4,3," in checkConfirm.
     */
    private String type = "";
    /**
     * Three models handle sending, draft saving and a staff lookup taken from the document module.
     * All three are cancelled in detachView.
     */
    private EmailWriteModel model = new EmailWriteModelImpl();
    private EmailSaveDraftModel saveDraftModel = new EmailSaveDraftModelImpl();
    private DocumentStaffModel staffModel = new DocumentStaffModelImpl();
    private String userId;
    private int mailId;
    private String title, content, sendTime, draftId;
    private boolean isReceipt, isMessage, isFire;
    private List<ContactListBean> receiver;
    private List<ContactListBean> blinder;
    private List<ContactListBean> copyTo;
    private String accessory;
    /**
     * Holds 1 after sendEmail, 2 after saveDraft and 0 before either. onSysErr and onNetErr choose
     * their retry from it, and at 0 they only hide progress.
     */
    private int requestType;

    /**
     * Stores every argument, including the three recipient lists, before any validation, so
     * checkConfirm and later retries see exactly these values.
     */
    @Override
    public void sendEmail(String userId, List<ContactListBean> receiver, List<ContactListBean> copyTo, List<ContactListBean> blinder, String title, String content, String accessory, int mailId, boolean isReceipt, boolean isMessage, boolean isFire, String sendTime, String draftId) {
        this.userId = userId;
        this.receiver = receiver;
        this.blinder = blinder;
        this.copyTo = copyTo;
        this.title = title;
        this.content = content;
        this.accessory = accessory;
        this.mailId = mailId;
        this.isReceipt = isReceipt;
        this.isMessage = isMessage;
        this.isFire = isFire;
        this.sendTime = sendTime;
        this.draftId = draftId;
        requestType = 1;
        sendEmail();
    }

    /**
     * The server message is both passed to getSendSuc and shown as a toast.
     */
    @Override
    public void emailSendSuc(String msg) {
        v.hideProgress();
        v.getSendSuc(msg);
        v.toast(msg);
    }

    /**
     * Reads rootResponseModel.msg directly, so the model must pass a non-null response here.
     */
    @Override
    public void emailSendFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Progress is shown and the request made only when checkConfirm returns true. On a missing
     * title, the confirm button of checkConfirm's dialog sends instead.
     */
    private void sendEmail(){
        if(checkConfirm()) {
            v.showProgress();
            model.sendEmail(userId, getStaffId(receiver), getStaffId(blinder), getStaffId(copyTo), title, content,
                    accessory, mailId, type, sendTime, draftId, this);
        }
    }

    /**
     * Leaves userId and sendTime as they were and sets mailId to 0 rather than taking it from the
     * arguments, so draftRequest sends "0" as the mail id.
     */
    @Override
    public void saveDraft(String content, String files, String title, List<ContactListBean> receiver, String maidId, String draftId,
                          List<ContactListBean> blinder, List<ContactListBean> copyTo, boolean isReceipt, boolean isMessage, boolean isFire) {
        requestType = 2;
        this.content = content;
        this.accessory = files;
        this.title = title;
        this.receiver = receiver;
        this.mailId = 0;
        this.isReceipt = isReceipt;
        this.isMessage = isMessage;
        this.isFire = isFire;
        this.draftId = draftId;
        this.blinder = blinder;
        this.copyTo = copyTo;
        draftRequest();
    }

    /**
     * Draft flags are joined with ";" separators. Receipt plus message gives "4;2;".
     */
    private void draftRequest(){
        // Progress is shown before anything else. Draft saving has no recipient or title check, so
        // a draft with no recipients still goes to the model.
        v.showProgress();
        // Reset on each call so a retry does not append flags twice. With only fire set, the
        // result is "3;".
        type = "";
        if(isReceipt){
            type += "4;";
        }
        if(isMessage){
            type += "2;";
        }
        if(isFire){
            type += "3;";
        }
        saveDraftModel.saveDraft(context, content, accessory, title,
                getStaffId(receiver), String.valueOf(mailId), draftId,
                getStaffId(blinder), getStaffId(copyTo), type, this);
    }

    @Override
    public void saveDraftSuc(String msg) {
        v.hideProgress();
        v.getSendSuc(msg);
        // Unlike emailSendSuc, the toast here is a fixed literal, while the server msg still goes
        // to getSendSuc.
        v.toast("保存成功");
    }

    @Override
    public void saveDraftFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    // Joins the ids as "id||1;", taking the group id in preference to the staff id
    private String getStaffId(List<ContactListBean> staffList){
        StringBuilder idStr = new StringBuilder();
        // A null or empty list yields "", so empty blind-copy or copy lists are sent as empty
        // strings.
        if(staffList == null || staffList.size() == 0){
            return idStr.toString();
        }

        for(int i=0; i<staffList.size(); i++){
            String groupId = staffList.get(i).getGroup_id();
            String staffId = staffList.get(i).getStaff_id();
            // The literal "null" and the empty string both count as a missing id. Example: entries
            // {group g1, staff s1} and {group null, staff s2} give "g1||1;s2||1;". An entry with
            // neither id adds nothing.
            if(groupId != null && !"null".equals(groupId) && !groupId.isEmpty()){
                idStr.append(groupId).append("||1;");
            }else {
                if(staffId != null && !"null".equals(staffId) && !staffId.isEmpty()){
                    idStr.append(staffId).append("||1;");
                }
            }
        }
        return idStr.toString();
    }

    /**
     * The send flags are written to type before any check runs, so they are set even when this
     * method returns false.
     */
    private boolean checkConfirm(){
        // Sends always start with "1;" and follow each option with ",", while drafts use ";".
        type = "1;";
        if(isReceipt){
            type += "4,";
        }
        if(isMessage){
            type += "2,";
        }
        if(isFire){
            type += "3,";
        }

        // Recipients are checked before the title, so a mail lacking both shows only the
        // empty-recipient toast and no dialog.
        if(receiver == null || receiver.size() == 0){
            v.toast(context.getString(R.string.activity_email_write_empty_staff));
            return false;
        }
        // A missing title does not block the send. The dialog's confirm button calls the model
        // directly from the stored fields and the flags just built, without calling showProgress.
        // This method still returns false, so sendEmail does nothing more itself.
        if(TextUtils.isEmpty(title)){
            v.dialogShowRemind(context.getString(R.string.common_empty),
                    context.getString(R.string.activity_email_write_no_title),
                    context.getString(R.string.common_confirm),
                    context.getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            model.sendEmail(userId, getStaffId(receiver), getStaffId(blinder), getStaffId(copyTo),
                                    title, content, accessory, mailId, type, sendTime, draftId, EmailWritePresenterImpl.this);
                        }
                    }, null);
            return false;
        }
        return true;
    }

    /**
     * Shows no progress indicator, and its success and failure callbacks hide none.
     */
    @Override
    public void getStaff() {
        staffModel.getDept(context, this);
    }

    @Override
    public void onStaffSuc(List<DocumentDeptItemBean> list) {
        v.onStaff(list);
    }

    @Override
    public void onStaffFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    /**
     * A retry dialog appears only when requestType is 1 or 2. The draft branch re-runs
     * draftRequest, which resets and rebuilds the draft flags from the stored booleans.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        if(requestType == 1){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The retry goes through sendEmail, so checkConfirm runs again and rebuilds
                    // its flags.
                    sendEmail();
                }
            });
        }else if(requestType == 2){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    draftRequest();
                }
            });
        }
    }

    /**
     * Mirrors onSysErr with the network-error dialog. Retrying a send runs checkConfirm again, so
     * an empty title brings up its dialog again.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if(requestType == 1){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    sendEmail();
                }
            });
        }else if(requestType == 2){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    draftRequest();
                }
            });
        }
    }

    /**
     * Calls super first, then cancels the send, draft and staff requests.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        saveDraftModel.cancelRequest();
        staffModel.cancelRequest();
    }
}
