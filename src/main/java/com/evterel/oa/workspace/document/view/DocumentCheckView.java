/*
 * Callback a document check screen receives with a loaded document's details bean.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;

/**
 *  点文查看文档详情
 */
public interface DocumentCheckView extends IBaseView {
    void onDetails(DocumentDetailsBean data);
}
