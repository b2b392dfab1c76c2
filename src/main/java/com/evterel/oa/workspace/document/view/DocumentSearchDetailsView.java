/*
 * Callbacks for a searched document's detail page: a details bean, a user bean from verification
 * and a raw special string; the set matches DocumentTrackDetailsView.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;

/**
 * 点文搜素文档的详情页面
 */
public interface DocumentSearchDetailsView extends IBaseView {
    void onDetails(DocumentDetailsBean data);
    void onVerify(DocumentUserBean data);
    void onSpecial(String data);
}
