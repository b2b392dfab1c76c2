/*
 * Runs keyword searches over four mail folders, inbox, sent, drafts and trash, by passing paging
 * and search values to a separate model for each folder and routing the model callbacks to the
 * shared EmailSearchView. Each public search method stores its arguments in fields and sets type
 * to 1–4 before calling its private request method, so a later retry can replay the last search
 * unchanged. Success callbacks hide progress and both error layouts, then hand the MailModel to
 * the view; failure callbacks hand it null instead. System and network errors show a layout whose
 * click replays the folder type last requested, and detachView cancels all four models.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.bean.EmailItemBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.model.EmailDraftModel;
import com.evterel.oa.workspace.email.model.EmailDustbinModel;
import com.evterel.oa.workspace.email.model.EmailListModel;
import com.evterel.oa.workspace.email.model.EmailSendModel;
import com.evterel.oa.workspace.email.model.impl.EmailDraftModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailDustbinModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailListModelImpl;
import com.evterel.oa.workspace.email.model.impl.EmailSenderModelImpl;
import com.evterel.oa.workspace.email.presenter.EmailSearchPresenter;
import com.evterel.oa.workspace.email.view.EmailSearchView;

import java.util.List;

public class EmailSearchPresenterImpl extends EmailSearchPresenter<EmailSearchView> implements
        EmailListModelImpl.EmailListListener, EmailSenderModelImpl.EmailSenderListener,
        EmailDraftModelImpl.EmailDraftListener, EmailDustbinModelImpl.EmailDustbinListener{
    /**
     * There is one model per folder. All four are created with the presenter, and each is
     * cancelled in detachView whether or not it was used.
     */
    private EmailListModel model = new EmailListModelImpl();
    private EmailSendModel sendModel = new EmailSenderModelImpl();
    private EmailDraftModel draftModel = new EmailDraftModelImpl();
    private EmailDustbinModel dustbinModel = new EmailDustbinModelImpl();

    /**
     * Last folder requested: 1 inbox, 2 sent, 3 drafts, 4 trash. It starts at 0, and in that case
     * the retry click in either error layout calls nothing.
     */
    private int type;
    /**
     * page, pageSize, searchContent and roleId hold the last request so the request methods can
     * re-run it from an error retry. roleId is set and sent only by the inbox search.
     */
    private int page, pageSize;
    private String searchContent, roleId;
    private int folder;
    private int emailType;
    private int remark;
    private List<EmailItemBean> emailId;

    @Override
    public void getInboxList(int page, int size, String searchContent, String roleId) {
        this.page = page;
        this.pageSize = size;
        this.searchContent = searchContent;
        this.roleId = roleId;
        type = 1;
        requestReceive();
    }

    /**
     * Reads the stored fields rather than taking arguments, which lets onSysErr and onNetErr retry
     * without knowing the original parameters.
     */
    private void requestReceive(){
        model.getEmailList(context, page, pageSize, searchContent, roleId, this);
    }

    @Override
    public void getEmailListSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.emailListData(data);
    }

    /**
     * Hands null to emailListData in place of a MailModel. Any error layout already shown is left
     * as it is.
     */
    @Override
    public void getEmailListFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.emailListData(null);
    }

    /**
     * The sent-folder search takes no roleId, so the stored roleId keeps whatever the last inbox
     * search set.
     */
    @Override
    public void getSendList(int page, int size, String searchContent) {
        this.page = page;
        this.pageSize = size;
        this.searchContent = searchContent;
        type = 2;
        requestSend();
    }

    private void requestSend(){
        sendModel.getEmailSenderList(context, page, pageSize, searchContent, this);
    }

    @Override
    public void getEmailSenderSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.emailListData(data);
    }

    @Override
    public void getEmailSendrFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.emailListData(null);
    }

    @Override
    public void getDraftList(int page, int size, String searchContent) {
        this.page = page;
        this.pageSize = size;
        this.searchContent = searchContent;
        type = 3;
        requestDraft();
    }

    private void requestDraft(){
        draftModel.getDraftData(context, page, pageSize, searchContent, this);
    }

    @Override
    public void getEmailDraftSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.emailListData(data);
    }

    @Override
    public void getEmailDraftFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.emailListData(null);
    }

    @Override
    public void getDustbinList(int page, int size, String searchContent) {
        this.page = page;
        this.pageSize = size;
        this.searchContent = searchContent;
        type = 4;
        requestDustbin();
    }

    private void requestDustbin(){
        dustbinModel.getDustbinData(context, page, pageSize, searchContent, this);
    }

    @Override
    public void getEmailDustbinSuc(MailModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.emailListData(data);
    }

    @Override
    public void getEmailDustbinFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.emailListData(null);
    }

    /**
     * Shared by all four models' listeners. The click reads type when it fires, so a search in
     * another folder started after the layout appeared changes which folder the click reloads.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(1 == type){
                    requestReceive();
                }else if(2 == type){
                    requestSend();
                }else if(3 == type){
                    requestDraft();
                }else if(4 == type){
                    requestDustbin();
                }
            }
        });
    }

    /**
     * Same dispatch as onSysErr, but through the network-error layout. For example, after a failed
     * drafts search (type 3), the click calls requestDraft with the stored page, size and text.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(1 == type){
                    requestReceive();
                }else if(2 == type){
                    requestSend();
                }else if(3 == type){
                    requestDraft();
                }else if(4 == type){
                    requestDustbin();
                }
            }
        });
    }

    /**
     * Calls super first, then asks each of the four models to cancel its pending request.
     */
    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        sendModel.cancelRequest();
        draftModel.cancelRequest();
        dustbinModel.cancelRequest();
    }
}
