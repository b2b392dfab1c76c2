/*
 * Callbacks for the document screen: a staff list of department item beans and a list of document
 * items, passed separately.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;

import java.util.List;

/**
 * 点文数据整理
 */
public interface DocumentView extends IBaseView {
    void onStaff(List<DocumentDeptItemBean> list);
    void onDocumentData(List<DocumentBean.DocumentItemBean> list);
}
