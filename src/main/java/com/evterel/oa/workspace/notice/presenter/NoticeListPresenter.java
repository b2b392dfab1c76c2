/*
 * Abstract presenter with one action that loads a notice page for a NoticeListReqBean; the
 * subclass does the work and updates view V.
 */
package com.evterel.oa.workspace.notice.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;

public abstract class NoticeListPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getNoticeList(NoticeListReqBean item);
}
