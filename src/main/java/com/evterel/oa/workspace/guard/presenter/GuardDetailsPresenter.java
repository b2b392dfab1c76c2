/*
 * Abstract presenter contract for loading one guard duty record by its id into a view.
 */
package com.evterel.oa.workspace.guard.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class GuardDetailsPresenter<V extends IBaseView> extends BasePresenter<V>{

    public abstract void getDetails(String guardId);
}
