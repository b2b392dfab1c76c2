/*
 * Callbacks for document search: a list of department beans from the capital package, and a list
 * of document items.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.capital.bean.CapitalDepartmentBean;
import com.evterel.oa.workspace.document.bean.DocumentBean;

import java.util.List;

/**
 *  文文检索
 */
public interface DocumentSearchView extends IBaseView {
    void onDept(List<CapitalDepartmentBean> list);
    void onDocumentData(List<DocumentBean.DocumentItemBean> list);
}
