/*
 * Abstract presenter contract for loading the details of one capital item by id.
 */
package com.evterel.oa.workspace.capital.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CapitalItemPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getDetailsItem(String id);
}
