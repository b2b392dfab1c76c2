/*
 * Single callback that delivers the list of tracked document items to the tracking page.
 */
package com.evterel.oa.workspace.document.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentBean;

import java.util.List;

/**
 * 点文文档追踪页面
 */
public interface DocumentTrackView extends IBaseView {
    void onDocumentTract(List<DocumentBean.DocumentItemBean> list);
}
