/*
 * Abstract presenter contract for a paged list of check records and for deleting one record by id.
 */
package com.evterel.oa.workspace.capital.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CapitalPersonPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCapital(int page);

    public abstract void deleteCapital(String id);


}
