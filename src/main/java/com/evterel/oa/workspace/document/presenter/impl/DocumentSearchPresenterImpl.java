/*
 * Loads document lists for a search screen from three sources: a filtered search, a paged document
 * list for a role, and a paged track list. It also loads the department list. Each request method
 * stores its arguments in fields and records its kind in `type` before calling its model. The
 * model answers through the listener methods here. Successes hand the items to the view, and
 * server-reported failures show a toast. Network and system errors show an error layout whose
 * click replays the last recorded request, using the stored fields.
 */
package com.evterel.oa.workspace.document.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalDepartmentBean;
import com.evterel.oa.workspace.capital.model.DepartmentListModel;
import com.evterel.oa.workspace.capital.model.impl.CapitalDepartmentModelImpl;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.model.DocumentModel;
import com.evterel.oa.workspace.document.model.DocumentSearchModel;
import com.evterel.oa.workspace.document.model.DocumentTrackModel;
import com.evterel.oa.workspace.document.model.impl.DocumentModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentSearchModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentTrackModelImpl;
import com.evterel.oa.workspace.document.presenter.DocumentSearchPresenter;
import com.evterel.oa.workspace.document.view.DocumentSearchView;

import java.util.List;

public class DocumentSearchPresenterImpl extends DocumentSearchPresenter<DocumentSearchView> implements DocumentSearchModelImpl.DocumentSearchListener, DocumentModelImpl.DocumentListener, DocumentTrackModelImpl.DocumentTrackListener, CapitalDepartmentModelImpl.CapitalDepartmentListener {
    private DocumentSearchModel model = new DocumentSearchModelImpl();
    private DocumentModel documentModel = new DocumentModelImpl();
    private DocumentTrackModel trackModel = new DocumentTrackModelImpl();
    private DepartmentListModel deptModel = new CapitalDepartmentModelImpl();

    /**
     * Starts at 1. Only the document list and track calls overwrite it; a search leaves it
     * unchanged. A retry re-sends whatever value was stored last.
     */
    private int page = 1;
    private String cabinet;
    private String sort;
    private String dept;
    private String isFinish;
    private String search;
    // Last request kind, used for retry: 1 = document list, 2 = track, 3 = search
    private int type;
    /**
     * Only the document list request sends this, and only its retry replays it.
     */
    private String roleId;

    @Override
    public void getDocumentSearch(String cabinet, String sort, String dept, String isFinish, String search) {
        // The kind is recorded before the request goes out, so a network or system failure replays
        // this search with the filters stored just below.
        type = 3;
        this.cabinet = cabinet;
        this.sort = sort;
        this.dept = dept;
        this.isFinish = isFinish;
        this.search = search;
        model.getSearch(context, cabinet, sort, dept, isFinish, search, this);
    }

    @Override
    public void getSearchSuc(List<DocumentBean.DocumentItemBean> data) {
        hideErrorPage();
        v.onDocumentData(data);
    }

    @Override
    public void getSearchFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getDocumentList(String search, int page, String roleId) {
        this.search = search;
        this.page = page;
        this.roleId = roleId;
        type = 1;
        documentModel.getDocument(context, search, page, roleId, this);
    }

    @Override
    public void onDocumentSuc(List<DocumentBean.DocumentItemBean> data) {
        hideErrorPage();
        v.onDocumentData(data);
    }

    @Override
    public void onDocumentFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getDocumentTrack(String search, int page) {
        type = 2;
        this.page = page;
        this.search = search;
        trackModel.getDocumentTrack(context, search, page, this);
    }

    @Override
    public void onDocumentTrackSuc(List<DocumentBean.DocumentItemBean> data) {
        hideErrorPage();
        v.onDocumentData(data);
    }

    @Override
    public void onDocumentTrackFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getDept() {
        deptModel.getDepartment(this);
    }

    @Override
    public void onCapitalDeptSuc(List<CapitalDepartmentBean> data) {
        v.onDept(data);
    }

    @Override
    public void onCapitalDeptFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (3 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentSearch(cabinet, sort, dept, isFinish, search);
                }
            });
        } else if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentList(search, page, roleId);
                }
            });
        } else if (2 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentTrack(search, page);
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        if (3 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentSearch(cabinet, sort, dept, isFinish, search);
                }
            });
        } else if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentList(search, page, roleId);
                }
            });
        } else if (2 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDocumentTrack(search, page);
                }
            });
        }
    }

    @Override
    public void detachView() {
        model.cancelRequest();
        documentModel.cancelRequest();
        trackModel.cancelRequest();
        deptModel.cancelRequest();
    }
}
