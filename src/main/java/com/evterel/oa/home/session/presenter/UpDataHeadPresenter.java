/*
 * Abstract presenter over an IBaseView whose subclasses implement upDataHead for an account and a
 * head URL.
 */
package com.evterel.oa.home.session.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class UpDataHeadPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void upDataHead(String account, String headUrl);
}
