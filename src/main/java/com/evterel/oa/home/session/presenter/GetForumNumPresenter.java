/*
 * Abstract presenter over an IBaseView requiring a parameterless getForumNum implementation.
 */
package com.evterel.oa.home.session.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class GetForumNumPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getForumNum();
}
