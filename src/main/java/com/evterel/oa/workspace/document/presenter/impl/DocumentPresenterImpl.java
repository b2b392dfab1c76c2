/*
 * Loads a paged, searchable document list filtered by role id and, separately, the department and
 * staff list, using one model each. A type code (1 list, 2 staff) records which request was
 * started last, and the shared error callbacks use it to offer a retry. For the list this is a
 * full-page layout that reloads the same search, page and role. For staff it is a dialog that
 * fetches the staff list again. detachView cancels both models.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentModel;
import com.evterel.oa.workspace.document.model.DocumentStaffModel;
import com.evterel.oa.workspace.document.model.impl.DocumentModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentStaffModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentPresenter;
import com.evterel.oa.workspace.document.view.DocumentView;

import java.util.List;

public class DocumentPresenterImpl extends DocumentPresenter<DocumentView> implements DocumentModelImpl.DocumentListener ,DocumentStaffModelImpl.DocumentStaffListener{
    /**
     * Page of the last list request. It starts at 1 but every getDocumentList call overwrites it,
     * and a retry reloads exactly that page.
     */
    private int page = 1;
    /**
     * Set to 1 after a list request and 2 after a staff request. It is 0 before either, and in
     * that case errors only hide progress.
     */
    private int type;
    private DocumentModel model = new DocumentModelImpl();
    private DocumentStaffModel staffModel = new DocumentStaffModelImpl();
    private String roleId;
    private String search;

    @Override
    public void getDocumentList(String search,int page,String roleId) {
        v.showProgress();
        type=1;
        this.page=page;
        this.roleId=roleId;
        this.search=search;
        model.getDocument(context,search,page,roleId,this);
    }

    @Override
    public void onDocumentSuc(List<DocumentBean.DocumentItemBean> data) {
        v.hideProgress();
        // Clears an error layout from a failed earlier load so a successful retry shows the list.
        hideErrorPage();
        v.onDocumentData(data);
    }

    @Override
    public void onDocumentFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getStaff() {
        // No progress is shown for the staff request, though the error handlers still call
        // hideProgress.
        type=2;
        staffModel.getDept(context,this);
    }

    @Override
    public void onStaffSuc(List<DocumentDeptItemBean> data) {
        // Staff results are passed on directly; they neither touch the progress indicator nor
        // clear an error page.
        v.onStaff(data);
    }

    @Override
    public void onStaffFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if(1==type){
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentList(search,page,roleId);
                }
            });
        }else if(2==type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getStaff();
                }
            });
        }
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if(1==type){
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentList(search,page,roleId);
                }
            });
        }else if(2==type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getStaff();
                }
            });
        }
    }
    @Override
    public void detachView() {
        model.cancelRequest();
        staffModel.cancelRequest();
    }
}
