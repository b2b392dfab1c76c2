/*
 * Abstract presenter contract whose only operation sends an int head id to be updated.
 */
package com.evterel.oa.home.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class UpdateHeaderPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void update(int headId);
}
