/*
 * Callbacks for the document details screen: a details bean, two signals without payload for
 * completion and allocation, and raw string sign and flow data.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;

/**
 *  点文文档详情狱方法
 */
public interface DocumentDetailsView extends IBaseView {
    void onDetails(DocumentDetailsBean data);
    void onDoneDocument();
    void onAllocation();
    void onSignData(String data);
    void onFlow(String data);
}
