/*
 * Abstract presenter with one action, getUrl. The subclass fetches the details for the given
 * request and delivers them to the view.
 */
package com.evterel.oa.workspace.notice.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;

public abstract class NoticeDetailsPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getUrl(NoticeDetailsReqBean item);
}
