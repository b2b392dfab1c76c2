/*
 * Abstract presenter contract for adding a capital check: submitting it, loading departments, and
 * loading the goods that match a number string.
 */
package com.evterel.oa.workspace.capital.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CapitalAddPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void addCapital(String user_id, String dept_id, String number_str);
    public abstract void getDept();
    public abstract void getGoods(String number_str);
}
