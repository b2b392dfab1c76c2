/*
 * Abstract presenter contract for one check record: loading it by id, editing its number string,
 * and loading matching goods.
 */
package com.evterel.oa.workspace.capital.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CapitalPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCapital(String id);
    public abstract void edit(String id, String number_str);
    public abstract void getGoods(String number_str);
}
