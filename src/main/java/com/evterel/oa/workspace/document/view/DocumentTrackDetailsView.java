/*
 * Callbacks for a tracked document's detail page: a details bean, a verification user bean and a
 * raw special string, the same set as DocumentSearchDetailsView.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;

/**
 * 点文文热追踪详情页
 */
public interface DocumentTrackDetailsView extends IBaseView {
    void onDetails(DocumentDetailsBean data);
    void onVerify(DocumentUserBean data);
    void onSpecial(String data);
}
